/*
 * Completes the privacy policy menu action. When the URL read from master data arrives, it either
 * opens that URL in the webview destination or reports an error event.
 */
package app.master;

import app.databinding.NavigationDirections;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final MasterViewModel viewModel;

    public PrivacyPolicyHandler(MasterViewModel masterViewModel) {
        super(1);
        this.viewModel = masterViewModel;
    }

    @Override
    public Unit invoke(Result<? extends String> result) {
        Result<? extends String> result2 = result;
        // The progress that MasterDrawerListener showed before the read is hidden first, so it is
        // cleared for every kind of result.
        this.viewModel.hideProgress();
        if (result2 instanceof Result.Success) {
            // The URL is stored in the webview use case before navigating, so it is already set
            // when the destination opens.
            this.viewModel.webviewUseCase.setUrl((String) ((Result.Success) result2).data);
            MasterViewModel masterViewModel = this.viewModel;
            masterViewModel.navigation.navigateFromRoot(NavigationDirections.actionAnywhereToWebviewDest());
        } else if (result2 instanceof Result.Error) {
            MasterViewModel masterViewModel2 = this.viewModel;
            // Reported against the APP tracking target with the privacy policy master data error
            // type and the error's message, which may be null.
            BaseViewModel.showErrorEvent$default(masterViewModel2, TrackingTarget.APP, ErrorType.PRIVACY_POLICY_MASTER_DATA_ERROR, ((Result.Error) result2).error.getMessage(), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
