/*
 * Chooses whether a load refreshes the chart and list, or the list only.
 */
package app.expenses;

public enum DisplayMode {
    GRAPH,
    LIST;

}
