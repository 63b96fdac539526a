/*
 * Consumes the result of a URL lookup for the bills screen. The progress indicator is hidden first
 * in every case. A successful result stores the URL in the view model's webview use case and then
 * navigates to the logged webview. An error result raises an error event that carries the
 * no-data-found text.
 */
package app.bills;

import androidx.annotation.NonNull;

import com.welnevo.welnevo.R;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.databinding.NavigationDirections;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModel;

import androidx.navigation.NavDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the webview url result: opens the logged webview or shows an error.
 */
public final class BillsResultHandler extends Lambda<kotlin.Unit> implements Function1<Result<? extends String>, kotlin.Unit> {
    /**
     * The view model whose progress, webview use case, routing and context the handler drives; it
     * is set once in the constructor.
     */
    public final BillsViewModel viewModel;
    /**
     * Creates the handler.
     *
     * @param billsViewModel the view model.
     */
    public BillsResultHandler(@NonNull final BillsViewModel billsViewModel) {
        // Arity 1 matches the single Result parameter of invoke.
        super(1);
        this.viewModel = billsViewModel;
    }
    @Override
    public kotlin.Unit invoke(Result<? extends String> useCaseResult) {
        Intrinsics.checkNotNullParameter(useCaseResult, "useCaseResult");
        viewModel.hideProgress();
        // Result variants other than Success and Error take neither branch, so only the progress
        // is hidden.
        if (useCaseResult instanceof Result.Success) {
            viewModel.webviewUseCase.setUrl((String) ((Result.Success) useCaseResult).data);
            NavigationViewModel billsRouting = viewModel.billsRouting;
            NavDirections directions = NavigationDirections.toLoggedWebviewDest();
            Intrinsics.checkNotNullExpressionValue(directions, "BillsFragmentDirections.…hereToLoggedWebviewDest()");
            billsRouting.navigate(directions);
        } else if (useCaseResult instanceof Result.Error) {
            String string = viewModel.context.getString(R.string.no_data_found);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no_data_found)");
            BaseViewModel.showErrorEvent$default(viewModel, TrackingTarget.APP, ErrorType.BILLS_URL_MASTER_DATA_ERROR, string, 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
