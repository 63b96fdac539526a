/*
 * Routes a deep link to a screen once the table of deep-link ids has loaded. It is built with the
 * view model, a numeric target key and an optional payload, and it is invoked as a Kotlin callback
 * with a Result that holds a map from key text to deeplink id. On success it looks up the id for
 * the key and compares it with the DeeplinkTarget ids in turn; the first match picks the action.
 * Most actions navigate through the view model's MasterRouting or post to its chatUrlLiveData.
 * Non-success results change nothing.
 */
package app.master;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import java.util.HashMap;

import app.databinding.NavigationDirections;
import app.config.DeeplinkTarget;
import app.chat.master.LoadValueParams;
import app.bills.model.GasType;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import outline.Outlines;

public final class DeepLinkHandler extends Lambda<Unit> implements Function1<Result<? extends HashMap<String, String>>, Unit> {
    /**
     * Looked up in the map as its decimal text, so key 12 reads the entry "12".
     */
    public final int targetKey;
    public final MasterViewModel viewModel;
    /**
     * Extra data for the chosen target (a URL, promotion, location, card or map argument); some
     * branches ignore it, and it may be null.
     */
    public final String payload;

    public DeepLinkHandler(MasterViewModel masterViewModel, int i, String str) {
        super(1);
        this.viewModel = masterViewModel;
        this.targetKey = i;
        this.payload = str;
    }

    @Override
    public Unit invoke(Result<? extends HashMap<String, String>> result) {
        Result<? extends HashMap<String, String>> result2 = result;
        if (result2 instanceof Result.Success) {
            // Only a Success is handled. A key absent from the map gives null, and when no id
            // matches, the handler returns without doing anything.
            String str = (String) ((HashMap) ((Result.Success) result2).data).get(String.valueOf(this.targetKey));
            if (Intrinsics.areEqual(str, DeeplinkTarget.URL_TARGET.deeplinkId)) {
                // The URL target shows the payload text through the same LiveData that
                // InfoUrlHandler fills for the lubrication guide.
                this.viewModel.chatUrlLiveData.postValue(String.valueOf(this.payload));
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.PROMOTIONS_TARGET.deeplinkId)) {
                this.viewModel.goToPromotions();
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.PROMOTION_TARGET.deeplinkId)) {
                MasterViewModel viewModel = this.viewModel;
                final String str2 = this.payload;
                // With a payload, that promotion is passed to removePromotions and the detail
                // screen opens with NavigationFromAlert set to true. Without one, the promotions
                // list opens instead.
                if (str2 != null) {
                    viewModel.getPromotionsUseCase.removePromotions(str2);
                    NavigationDirections.PromoDetailAction directions = new NavigationDirections.PromoDetailAction();
                    directions.arguments.put("NavigationFromAlert", Boolean.TRUE);
                    viewModel.navigation.navigateFromRoot(directions);
                } else {
                    viewModel.goToPromotions();
                }
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.SEARCH_LOCATION_TARGET.deeplinkId)) {
                MasterViewModel viewModel2 = this.viewModel;
                final String str3 = this.payload;
                // The payload, possibly null, goes straight to the location map action.
                viewModel2.navigation.navigateFromRoot(new NavigationDirections.LocationMapAction(str3));
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.ROUTE_PLAN_TARGET.deeplinkId)) {
                Outlines.navigateToAction(R.id.action_anywhere_to_PlanRouteFlow, "PlanRouteFlowDirections.\u2026AnywhereToPlanRouteFlow()", this.viewModel.navigation);
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.LUBRICATION_GUIDE_TARGET.deeplinkId)) {
                MasterViewModel viewModel3 = this.viewModel;
                // Asynchronous: the lubrication guide URL is read from master data in the device's
                // default language, and InfoUrlHandler posts it to chatUrlLiveData only when the
                // read succeeds.
                viewModel3.loadMasterDataValueUseCase.execute(new LoadValueParams("url_guia_lubricacion", Outlines.defaultLanguage("Locale.getDefault()", "Locale.getDefault().language")), new InfoUrlHandler(viewModel3));
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.FUEL_ORDER_TARGET.deeplinkId) || Intrinsics.areEqual(str, DeeplinkTarget.BOTTLED_GAS_ORDER_TARGET.deeplinkId)) {
                MasterViewModel viewModel4 = this.viewModel;
                // Both the fuel id and the bottled-gas id store BOTTLED_GAS as the order type
                // before the request screen opens.
                viewModel4.melvoLinUserDataInfoUseCase.setOrderType(GasType.BOTTLED_GAS);
                Outlines.navigateToAction(R.id.action_anywhere_to_requestFuels, "RequestFuelsDirections.a\u2026nAnywhereToRequestFuels()", viewModel4.navigation);
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.HEATING_GAS_OIL_ORDER_TARGET.deeplinkId)) {
                MasterViewModel viewModel5 = this.viewModel;
                viewModel5.melvoLinUserDataInfoUseCase.setOrderType(GasType.HEATING_GAS);
                User user = viewModel5.sessionUseCase.getUser();
                // A missing user counts as no access, so without a session the plain heating oil
                // request screen opens rather than the flow with the how-to-receive step.
                if (user != null ? user.hasAccessToHeatingMelvoLin() : false) {
                    Outlines.navigateToAction(R.id.action_anywhere_to_requestHeatingOilFlowWithHowToReceive, "BulkPropaneFlowDirection\u2026OilFlowWithHowToReceive()", viewModel5.navigation);
                } else {
                    Outlines.navigateToAction(R.id.action_anywhere_to_requestHeatingOil, "BulkPropaneFlowDirection\u2026hereToRequestHeatingOil()", viewModel5.navigation);
                }
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.BULK_PROPANE_ORDER_TARGET.deeplinkId)) {
                MasterViewModel viewModel6 = this.viewModel;
                viewModel6.melvoLinUserDataInfoUseCase.setOrderType(GasType.BULK_PROPANE);
                Outlines.navigateToAction(R.id.action_anywhere_to_requestPropane, "BulkPropaneFlowDirection\u2026nywhereToRequestPropane()", viewModel6.navigation);
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.CARD_DETAILS_TARGET.deeplinkId)) {
                // Card details pass the payload to the cards section; the CARDS target further
                // down passes an empty string instead.
                MasterViewModel.navigateToCards(this.viewModel, this.payload);
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.YOUR_CONSUMPTIONS_TARGET.deeplinkId)) {
                Outlines.navigateToAction(R.id.action_anywhere_to_myExpensesDest, "MyExpensesFragmentDirect\u2026nywhereToMyExpensesDest()", this.viewModel.navigation);
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.YOUR_BILLS_TARGET.deeplinkId)) {
                Outlines.navigateToAction(R.id.action_anywhere_to_billsDest, "BillsFragmentDirections.\u2026tionAnywhereToBillsDest()", this.viewModel.navigation);
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.RATE_APP_TARGET.deeplinkId)) {
                Outlines.navigateToAction(R.id.action_anywhere_rateAppFlow, "RateAppFragmentDirection\u2026tionAnywhereRateAppFlow()", this.viewModel.navigation);
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.MAIN_MOBILITY_MAP_TARGET.deeplinkId)) {
                MasterViewModel viewModel7 = this.viewModel;
                String str4 = this.payload;
                // Opens the main destination on its MAP section, with the payload as its argument.
                viewModel7.navigation.navigateFromRoot(new NavigationDirections.MainDestAction("MAP", str4));
            } else if (Intrinsics.areEqual(str, DeeplinkTarget.CARDS_TARGET.deeplinkId)) {
                MasterViewModel.navigateToCards(this.viewModel, "");
            }
        }
        return Unit.INSTANCE;
    }
}
