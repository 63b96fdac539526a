package com.welnevo.app.presentation.rate_app;

import android.view.View;

import com.welnevo.welnevo.R;

import java.util.Locale;

import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.chat.master.LoadValueParams;
import app.rateapp.RateAppFlowStep;
import app.rateapp.RateAppResultHandler;
import app.livedata.usecase.UseCase;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

// 0: good rating, 1: bad rating
public final class RateAppButtonListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 and 1 are handled, and target must be a
     * RateAppFragment because both branches cast it.
     */
    public final int id;
    public final Object target;

    public RateAppButtonListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // A good rating navigates to the confirmation screen. A bad rating loads the "url_opi"
        // value for the device language, and RateAppResultHandler receives the result.
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                ((RateAppFragment) this.target).getEventTracking().trackEvent(UserAction.RATE_APP_BAD, "mala", ScreenName.RATE_APP_SCREEN);
                RateAppFlowStep rateAppFlowStep = ((RateAppFragment) this.target).viewModel;
                if (rateAppFlowStep != null) {
                    // Loading starts before the request is sent. The step itself is passed to
                    // RateAppResultHandler.
                    rateAppFlowStep.startLoading();
                    UseCase useCase = rateAppFlowStep.masterDataUseCase;
                    // getLanguage gives the lowercase language code, e.g. "es" for a Spanish
                    // locale. The value is looked up in that language.
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    String language = locale.getLanguage();
                    Intrinsics.checkNotNullExpressionValue(language, "Locale.getDefault().language");
                    useCase.execute(new LoadValueParams("url_opi", language), new RateAppResultHandler(rateAppFlowStep));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            throw null;
        }
        ((RateAppFragment) this.target).getEventTracking().trackEvent(UserAction.RATE_APP_GOOD, "buena", ScreenName.RATE_APP_SCREEN);
        RateAppFlowStep rateAppFlowStep2 = ((RateAppFragment) this.target).viewModel;
        if (rateAppFlowStep2 != null) {
            NavigationViewModel routing = rateAppFlowStep2.routing;
            if (routing != null) {
                // The only route from the rate screen to the confirmation screen. The tracked
                // event is sent before navigating.
                androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_rateAppDest_to_rateAppConfirmationDest);
                Intrinsics.checkNotNullExpressionValue(directions, "RateAppFragmentDirection\u2026RateAppConfirmationDest()");
                routing.navigateFromRoot(directions);
                return;
            }
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
