/*
 * Three item callbacks, for detail, navigate and select, each receiving one string.
 */
package app.planroute;

public interface PoiActionListener {
    void onItemDetail(String str);

    void onItemNavigate(String str);

    void onItemSelected(String str);
}
