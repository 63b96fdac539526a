/*
 * Single-method callback that receives a picked item's id and name.
 */
package app.bills;

public interface BillsCallback {
    void onPicked(String id, String name);
}
