package app.customercare;

import app.databinding.MainFragmentDirections;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import t1.v.o;
import x1.h;
import x1.n.b.l;
import x1.n.c.i;

/**
 * Reacts to a webview URL result. Only Success results act; any other result returns without doing
 * anything.
 */
public final class ResultWebviewHandler extends i implements l<Result<? extends String>, h> {
    public final CustomerCareViewModel viewModel;

    public ResultWebviewHandler(CustomerCareViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object d(Object value) {
        Result result = (Result) value;
        x1.n.c.h.e(result, "result");
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            // The URL is stored before navigating, so it is already set when the webview
            // destination opens.
            this.viewModel.webviewUseCase.setUrl((String) success.data);
            NavigationViewModel routing = this.viewModel.routing;
            if (routing != null) {
                o wallet = MainFragmentDirections.actionAnywhereToWebviewDest();
                x1.n.c.h.d(wallet, "MainFragmentDirections.a…onAnywhereToWebviewDest()");
                routing.navigateFromRoot(wallet);
                return h.a;
            }
            throw null;
        }
        return h.a;
    }
}
