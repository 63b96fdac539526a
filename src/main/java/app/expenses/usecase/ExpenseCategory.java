/*
 * Seven expense categories, each bound to a fixed uppercase text label kept in label. The label
 * differs from the constant name; for example FUELS_OIL carries FUELES.
 */
package app.expenses.usecase;

public enum ExpenseCategory {

    FUELS("CARBURANTES"),
    ASPHALTS("ASFALTOS"),
    HOME("HOGAR"),
    FUELS_OIL("FUELES"),
    GAS("GAS_ENVASADO"),
    LUBRICANTS("LUBRICANTES"),
    OTHER_CONSUMPTIONS("OTROS_CONSUMOS");

    public final String label;

    ExpenseCategory(String label) {
        this.label = label;
    }
}
