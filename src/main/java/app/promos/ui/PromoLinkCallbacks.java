/*
 * Callbacks for opening a promo link, either as a URL or as a deep link.
 */
package app.promos.ui;

public interface PromoLinkCallbacks {
    void openUrl(String str);
    void openDeepLink(String str);
}
