/*
 * Receives a loaded URL result; on success stores the URL in the webview use case and navigates to
 * the webview destination, while errors are ignored with no navigation or message.
 */
package app.login.ui;

import app.livedata.event.Result;
import com.welnevo.welnevo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebviewUrlHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public WebviewUrlHandler(LoginViewModel loginViewModel) {
        super(1);
        this.viewModel = loginViewModel;
    }

    @Override
    public Unit invoke(Result<? extends String> result) {
        if (result instanceof Result.Success) {
            // Stored before navigating, so the URL is already in place when the destination opens.
            this.viewModel.webviewUseCase.setUrl((String) ((Result.Success) result).data);
            this.viewModel.routing.navigateToDestination(R.id.action_anywhere_to_webviewDest);
        }
        return Unit.INSTANCE;
    }

    public final LoginViewModel viewModel;
}
