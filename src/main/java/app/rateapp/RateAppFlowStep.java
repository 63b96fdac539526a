/*
 * Main step of the rate-app flow: it holds the routing, master-data text source and webview use
 * case that RateAppResultHandler reads to open the returned URL in a web view, and it closes by
 * navigating along action_finishRateAppFlow, the same exit as RateAppFinishStep.
 */
package app.rateapp;

import android.content.Context;

import app.chat.master.MasterDataTextSource;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

import com.welnevo.welnevo.R;

public final class RateAppFlowStep extends BaseViewModelFragment {
    public final MasterDataTextSource masterDataUseCase;
    public final RateAppRouting routing;
    public final WebviewUseCase webviewUseCase;

    public RateAppFlowStep(Context context, RateAppRouting rateAppRouting, MasterDataTextSource masterDataTextSource, WebviewUseCase webviewUseCase) {
        super(context, rateAppRouting, null, null, 12);
        this.routing = rateAppRouting;
        this.masterDataUseCase = masterDataTextSource;
        this.webviewUseCase = webviewUseCase;
    }

    @Override // app.presentation.base.BaseViewModelFragment
    public void close() {
        this.routing.navigateToDestination(R.id.action_finishRateAppFlow);
    }
}
