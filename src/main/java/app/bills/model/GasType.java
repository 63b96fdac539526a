/*
 * Lists the three kinds of gas an order item can represent.
 */
package app.bills.model;

public enum GasType {
    BOTTLED_GAS,
    BULK_PROPANE,
    HEATING_GAS
}
