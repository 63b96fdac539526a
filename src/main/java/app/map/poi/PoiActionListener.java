/*
 * Forwards promo link actions to the host observer's view model. A URL is stored in the webview
 * use case before showLoading runs. A deep link removes that promotion before showDefaultLocation
 * runs.
 */
package app.map.poi;

import app.promos.ui.PromoLinkCallbacks;

public final class PoiActionListener implements PromoLinkCallbacks {

    public final PoiSelectionObserver host;

    @Override
    public void openUrl(String url) {
        BasePoiMapPresenter viewModel = this.host.viewModel;
        // A null URL neither stores anything nor navigates.
        if (url != null) {
            viewModel.webviewUseCase.setUrl(url);
            viewModel.showLoading();
        }
    }

    @Override
    public void openDeepLink(String id) {
        BasePoiMapPresenter viewModel = this.host.viewModel;
        viewModel.promotionsUseCase.removePromotions(id);
        viewModel.showDefaultLocation();
    }

    public PoiActionListener(PoiSelectionObserver host) {
        this.host = host;
    }
}
