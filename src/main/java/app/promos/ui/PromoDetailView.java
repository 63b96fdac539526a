/*
 * What a promo detail screen provides: showing a message, or a promo.
 */
package app.promos.ui;

import app.map.entities.UiPromo;

public interface PromoDetailView {
    void showMessage(String str, String str2);

    void showPromo(UiPromo uiPromo);
}
