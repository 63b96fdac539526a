/*
 * An empty type; PromoDetailNavAction has a constructor that takes one and ignores it.
 */
package app.promos.ui;

public class DefaultArgsMarker {
}
