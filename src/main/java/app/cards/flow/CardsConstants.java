/*
 * Declares no members; the class is empty, public and non-final.
 */
package app.cards.flow;

public class CardsConstants {
}
