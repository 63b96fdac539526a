/*
 * Final step of the rate-app flow on BaseViewModelFragment; closing it navigates along
 * action_finishRateAppFlow through the RateAppRouting it keeps.
 */
package app.rateapp;

import android.content.Context;

import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

import com.welnevo.welnevo.R;

public final class RateAppFinishStep extends BaseViewModelFragment {
    public final RateAppRouting routing;

    public RateAppFinishStep(Context context, RateAppRouting rateAppRouting, WebviewUseCase webviewUseCase) {
        // The routing goes to the base class and is also kept here for close().
        super(context, rateAppRouting, null, null, 12);
        this.routing = rateAppRouting;
    }

    @Override // app.presentation.base.BaseViewModelFragment
    public void close() {
        this.routing.navigateToDestination(R.id.action_finishRateAppFlow);
    }
}
