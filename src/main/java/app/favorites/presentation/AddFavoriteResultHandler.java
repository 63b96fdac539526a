/*
 * Handles the outcome of saving a favorite on the add-favorite screen. A `Success` navigates up
 * through the view model, and an `Error` raises the base view model's error event with the error's
 * own message.
 */
package app.favorites.presentation;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.presentation.base.PresentationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddFavoriteResultHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {

    public final AddFavoriteViewModel routing;

    public AddFavoriteResultHandler(AddFavoriteViewModel routing) {
        super(1);
        this.routing = routing;
    }

    @Override
    public Unit invoke(PresentationResult<? extends Unit> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // A result that is neither `Success` nor `Error` matches neither branch and does nothing.
        if (result instanceof PresentationResult.Success) {
            // `canGoBack` on `AddFavoriteViewModel` calls `navigateUp`, so a successful save
            // leaves the screen; the boolean it returns is ignored here.
            routing.canGoBack();
        } else if (result instanceof PresentationResult.Error) {
            BaseViewModel.showErrorEvent(routing, TrackingTarget.APP, ErrorType.ADD_FAVORITE_SAVING_ERROR, ((PresentationResult.Error) result).message, 0,
                    null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
