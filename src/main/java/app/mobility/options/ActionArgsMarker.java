/*
 * Empty marker type. ActionToSearchLocation's constructor accepts one but never reads it.
 */
package app.mobility.options;

public class ActionArgsMarker {
}
