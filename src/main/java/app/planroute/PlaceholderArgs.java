/*
 * Empty class; PoiDetailNavArgs has a constructor that takes one and ignores it.
 */
package app.planroute;

public class PlaceholderArgs {
}
