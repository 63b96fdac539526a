/*
 * One-argument Kotlin callback for the result of a user data update in BrateLioViewModel. Progress
 * is always hidden first. Success posts the alert with id 123456 using the your_data and
 * saved_data_success strings and records the updated-data screen as opened. An error goes to
 * handleErrorEvent with the change-user-data error type.
 */
package app.bratelio;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import kotlin.jvm.functions.Function1;

import app.livedata.event.Result;
import app.analytics.ErrorType;
import app.analytics.ScreenName;
import app.alert.content.AlertContent;
import app.presentation.base.BaseViewModelFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserUpdateHandler extends Lambda<Unit> implements Function1<Result<? extends User>, Unit> {
    public final BrateLioViewModel viewModel;

    public UserUpdateHandler(BrateLioViewModel brateLioViewModel) {
        super(1);
        this.viewModel = brateLioViewModel;
    }

    @Override
    public Unit invoke(Result<? extends User> value) {
        Result result = (Result) value;
        Intrinsics.checkNotNullParameter(result, "useCaseResult");
        // Hidden before the branch, so a Result that is neither Success nor Error only hides
        // progress.
        this.viewModel.hideProgress();
        if (result instanceof Result.Success) {
            // Id 123456 must match the checks in BrateLioViewModel, which leave the screen when
            // this alert is dismissed.
            this.viewModel.alertEvents.setValue(new AlertContent(123456, this.viewModel.context.getString(R.string.your_data), null, this.viewModel.context.getString(R.string.saved_data_success), null, R.drawable.ico_warning, 0, this.viewModel.context.getString(R.string.accept), null, null, 0, 1792));
            // Tracking runs only on success, after the alert has been set.
            this.viewModel.getEventTracking().onScreenOpened(ScreenName.MY_DATA_UPDATED_SCREEN);
        } else if (result instanceof Result.Error) {
            BrateLioViewModel brateLioViewModel = this.viewModel;
            Result.Error error = (Result.Error) result;
            // The error's own errorType is passed along with the fixed ErrorType and the whole
            // error object.
            BaseViewModelFragment.handleErrorEvent$default(brateLioViewModel, error.errorType, ErrorType.MY_DATAS_CHANGE_USER_DATA_ERROR, error, 0, null, 24, null);
        }
        return Unit.INSTANCE;
    }
}
