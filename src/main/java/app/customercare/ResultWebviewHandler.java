/*
 * Handles a webview URL result for the customer care screen. On Success it stores the URL in the
 * view model's WebviewUseCase, then navigates from the root to the webview destination. Any other
 * result is ignored and nothing navigates.
 */
package app.customercare;

import app.databinding.NavigationDirections;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import androidx.navigation.NavDirections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultWebviewHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final CustomerCareViewModel viewModel;

    public ResultWebviewHandler(CustomerCareViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result<? extends String> value) {
        Result result = (Result) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            // The URL is stored before the navigation call, so it is already set when the webview
            // destination is reached.
            this.viewModel.webviewUseCase.setUrl((String) success.data);
            NavigationViewModel routing = this.viewModel.routing;
            if (routing != null) {
                NavDirections wallet = NavigationDirections.actionAnywhereToWebviewDest();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wallet, "MainFragmentDirections.a…onAnywhereToWebviewDest()");
                routing.navigateFromRoot(wallet);
                return Unit.INSTANCE;
            }
            throw null;
        }
        return Unit.INSTANCE;
    }
}
