/*
 * Lists the expense sections; MyExpensesTabsObserver maps each constant's ordinal to a tab label.
 */
package app.expenses;

public enum ExpenseSectionType {
    FUELS,
    HOME,
    CARDS,
    STARRESSA,
    ASPHALTS,
    FUELS_OIL,
    GAS,
    LUBRICANTS,
    OTHERS
}
