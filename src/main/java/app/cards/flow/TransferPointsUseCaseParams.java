/*
 * An empty type that the vinculation form args constructor accepts and ignores.
 */
package app.cards.flow;

public class TransferPointsUseCaseParams {}
