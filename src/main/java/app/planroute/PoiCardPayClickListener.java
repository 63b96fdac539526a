/*
 * Opens the pay page when the pay action on a POI card is clicked. The click is tracked first.
 * Then, if the fragment still has a context, its view model loads a master-data value for the pay
 * URL key in the device language, and an OpenUrlCallback opens the returned URL.
 */
package app.planroute;

import android.content.Context;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;

import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.chat.master.LoadValueParams;
import app.livedata.usecase.UseCase;

import java.util.Locale;

public final class PoiCardPayClickListener implements PoiCardView.PayClickListener {
    public final PlanRoutePoiDetailFragment this$0;

    public PoiCardPayClickListener(PlanRoutePoiDetailFragment planRoutePoiDetailFragment) {
        this.this$0 = planRoutePoiDetailFragment;
    }

    @Override // PoiCardView.PayClickListener
    public void onPayClicked() {
        // Tracked before the context check, so a click is recorded even when no page can be
        // opened.
        this.this$0.getEventTracking().onActionTriggered(UserAction.WELNEVO_PAY, "", ScreenName.ROUTE_DETAIL_SCREEN);
        Context context = this.this$0.getContext();
        if (context != null) {
            PlanRoutePoiDetailFragment planRoutePoiDetailFragment = this.this$0;
            PlanRoutePoiDetailViewModel viewModel = PlanRoutePoiDetailFragment.getViewModel(planRoutePoiDetailFragment);
            if (viewModel == null) {
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            Locale locale = Locale.getDefault();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            // The default locale's language code, for example "en" for English, selects the
            // localized value.
            String language = locale.getLanguage();
            UseCase loadMasterDataValueUseCase = viewModel.loadMasterDataValueUseCase;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(language, "language");
            loadMasterDataValueUseCase.invoke(new LoadValueParams("url_welnevo_pay", language), new OpenUrlCallback(viewModel, context));
        }
    }
}
