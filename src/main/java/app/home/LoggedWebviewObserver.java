/*
 * Callback that, on a successful string result, stores it as the webview URL on the view model's
 * webviewUseCase and navigates from the root to the logged webview destination; any other result
 * does nothing.
 */
package app.home;

import app.databinding.NavigationDirections;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoggedWebviewObserver extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final HomeViewModel homeViewModel;

    public LoggedWebviewObserver(HomeViewModel homeViewModel) {
        super(1);
        this.homeViewModel = homeViewModel;
    }

    @Override
    public Unit invoke(Result<? extends String> useCaseResult) {
        if (useCaseResult instanceof Result.Success) {
            String data = ((Result.Success<? extends String>) useCaseResult).data;
            homeViewModel.webviewUseCase.setUrl(data);
            // Navigation comes after setUrl so the destination finds the URL already stored.
            homeViewModel.homeRouting.navigateFromRoot(NavigationDirections.actionAnywhereToLoggedWebviewDest());
        }

        return Unit.INSTANCE;
    }
}
