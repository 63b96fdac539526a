/*
 * Handles the result of renaming a favorite. A success makes the view model reload the whole
 * favorites list. A failure raises the view model's error event with a fixed localized message.
 */
package app.favorites.presentation;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;

import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditFavoriteResultHandler extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {

    public final EditFavoriteViewModel viewModel;

    // The id and name arguments are not used
    public EditFavoriteResultHandler(EditFavoriteViewModel viewModel, String poiId, String name) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result<? extends Unit> useCaseResult) {
        Intrinsics.checkNotNullParameter(useCaseResult, "useCaseResult");
        if (useCaseResult instanceof Result.Success) {
            // Reloads the whole list rather than patching the edited item, so the UI learns of the
            // new name through `favoritePoisLiveData`.
            viewModel.loadFavoritePoi();
        } else if (useCaseResult instanceof Result.Error) {
            // The message comes from resources rather than from the `Error` itself, so the user
            // sees the same text for any failure.
            BaseViewModel.showErrorEvent(viewModel, TrackingTarget.APP, ErrorType.EDIT_FAVORITE_ERROR, viewModel.context.getString(R.string.error_edit_fav),
                    0, null, null, null, null, 0, 0, null, null, 4088,  null);
        }
        return Unit.INSTANCE;
    }
}
