/*
 * Reacts to the card request URL lookup on CardsViewModel. On success, the returned URL goes into
 * the webview use case and the webview destination opens from the navigation root. On error, the
 * error event is raised with the exception's own message. Progress is not touched here.
 */
package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.databinding.NavigationDirections;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModel;

public final class CardRequestHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends String>, kotlin.Unit> {
    public final CardsViewModel viewModel;

    public CardRequestHandler(CardsViewModel cardsViewModel) {
        super(1);
        this.viewModel = cardsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Result<? extends String> result) {
        Result<? extends String> result2 = result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
        if (result2 instanceof Result.Success) {
            // The URL is stored before navigating, so it is in the use case when the webview
            // destination opens.
            this.viewModel.webviewUseCase.setUrl((String) ((Result.Success) result2).data);
            NavigationViewModel navigationViewModel = this.viewModel.routing;
            if (navigationViewModel != null) {
                androidx.navigation.NavDirections actionAnywhereToWebviewDest = NavigationDirections.actionAnywhereToWebviewDest();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionAnywhereToWebviewDest, "MainFragmentDirections.a…onAnywhereToWebviewDest()");
                // navigateFromRoot is used rather than navigate. If the routing field is null,
                // throw null raises a NullPointerException.
                navigationViewModel.navigateFromRoot(actionAnywhereToWebviewDest);
            } else {
                throw null;
            }
        } else if (result2 instanceof Result.Error) {
            // getMessage may return null, and in that case the error event receives a null
            // message.
            BaseViewModel.showErrorEvent$default(this.viewModel, TrackingTarget.APP, ErrorType.CARDS_SCREEN_REQUEST_CARD_ERROR, ((Result.Error) result2).error.getMessage(), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
