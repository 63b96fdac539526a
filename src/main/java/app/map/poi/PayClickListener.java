/*
 * Handles the pay button on a POI card. It records a tracking event, then asks the master data use
 * case for the pay URL value for the device language. The result goes to PayUrlResultHandler
 * together with the view model and context.
 */
package app.map.poi;

import android.content.Context;

import com.welnevo.app.components.PoiCardView;

import java.util.Locale;

import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.chat.master.LoadValueParams;
import app.map.entities.PoiDetail;
import app.livedata.usecase.UseCase;

public final class PayClickListener implements PoiCardView.PayClickListener {
    public final PoiSelectionObserver fragment;

    public PayClickListener(PoiSelectionObserver poiSelectionObserver, kotlin.jvm.internal.Ref.ObjectRef objectRef, PoiDetail poiDetail) {
        this.fragment = poiSelectionObserver;
    }

    @Override
    public void onPayClicked() {
        // Tracking runs before the context check, so the event is recorded even when the fragment
        // is detached and nothing else follows.
        this.fragment.fragment.getEventTracking().trackEvent(UserAction.WELNEVO_PAY, "", ScreenName.POI_DETAIL_SCREEN);
        Context context = this.fragment.fragment.getContext();
        if (context != null) {
            BasePoiMapPresenter viewModel = this.fragment.viewModel;
            if (viewModel == null) {
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // getLanguage gives a language code such as en or es, so the value looked up changes
            // with the device language.
            Locale locale = Locale.getDefault();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            String language = locale.getLanguage();
            UseCase useCase = viewModel.masterDataUseCase;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(language, "language");
            useCase.execute(new LoadValueParams("url_welnevo_pay", language), new PayUrlResultHandler(viewModel, context));
        }
    }
}
