package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.databinding.NavigationDirections;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModel;

/**
 * Handles the card request URL. Success opens it in the webview starting from the root; failure
 * shows an error.
 */
public final class CardRequestHandler extends x1.n.c.i implements x1.n.b.l<Result<? extends String>, x1.h> {
    public final CardsViewModel viewModel;

    public CardRequestHandler(CardsViewModel cardsViewModel) {
        super(1);
        this.viewModel = cardsViewModel;
    }

    @Override // x1.n.b.l
    public x1.h d(Result<? extends String> result) {
        Result<? extends String> result2 = result;
        x1.n.c.h.e(result2, "result");
        if (result2 instanceof Result.Success) {
            // The URL is handed over before navigation starts.
            this.viewModel.webviewUseCase.setUrl((String) ((Result.Success) result2).data);
            NavigationViewModel navigationViewModel = this.viewModel.routing;
            if (navigationViewModel != null) {
                t1.v.o actionAnywhereToWebviewDest = NavigationDirections.actionAnywhereToWebviewDest();
                x1.n.c.h.d(actionAnywhereToWebviewDest, "MainFragmentDirections.a…onAnywhereToWebviewDest()");
                // Navigates from the root, unlike the consent handlers, which use navigate.
                navigationViewModel.navigateFromRoot(actionAnywhereToWebviewDest);
            } else {
                throw null;
            }
        } else if (result2 instanceof Result.Error) {
            // The message shown is the error's own message, not the generic server error string.
            BaseViewModel.showErrorEvent$default(this.viewModel, TrackingTarget.APP, ErrorType.CARDS_SCREEN_REQUEST_CARD_ERROR, ((Result.Error) result2).error.getMessage(), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return x1.h.a;
    }
}
