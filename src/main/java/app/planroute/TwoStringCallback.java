/*
 * Callback interface that receives two strings together through accept.
 */
package app.planroute;

public interface TwoStringCallback {
    void accept(String first, String second);
}
