/*
 * Receives link callbacks from the service-station detail view and routes them through the POI
 * detail view model. Plain URLs lead to the web view destination, and deep links lead to the
 * promotion detail screen.
 */
package app.planroute;

import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;

import app.MainFragmentDirections;
import app.nav.NavigationViewModel;
import app.promos.ui.PromoLinkCallbacks;

public final class PoiSelectionListener implements PromoLinkCallbacks {
    public final PoiDetailBinder owner;

    public PoiSelectionListener(PoiDetailBinder owner) {
        this.owner = owner;
    }

    @Override
    public void openUrl(String str) {
        PlanRoutePoiDetailViewModel viewModel = PlanRoutePoiDetailFragment.getViewModel(this.owner.fragment);
        // A null URL is ignored; otherwise the URL is set on the web view use case before
        // navigation starts.
        if (str != null) {
            viewModel.webViewUseCase.setUrl(str);
            viewModel.planRoutePoiDetailRouting.navigate(MainFragmentDirections.actionAnywhereToWebviewDest());
        }
    }

    @Override
    public void openDeepLink(String str) {
        PlanRoutePoiDetailViewModel viewModel = PlanRoutePoiDetailFragment.getViewModel(this.owner.fragment);
        // This flag is sent to the destination under the argument key NavigationFromAlert.
        boolean isFromPlanRoute = this.owner.fragment.isFromPlanRoute();
        // The promotion id is stored as the selected one, which the promo detail screen shows.
        viewModel.getPromotionsUseCase.removePromotions(str);
        NavigationViewModel navigationViewModel = viewModel.planRoutePoiDetailRouting;
        // The action is created with null and its argument map is filled afterwards.
        ActionPoiDetailToPromoDetail actionPoiDetailToPromoDetail = new ActionPoiDetailToPromoDetail(null);
        actionPoiDetailToPromoDetail.values.put("NavigationFromAlert", isFromPlanRoute);
        navigationViewModel.navigate(actionPoiDetailToPromoDetail);
    }
}
