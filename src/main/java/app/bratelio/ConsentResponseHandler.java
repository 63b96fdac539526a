/*
 * One-argument Kotlin callback that takes a Result carrying a ConsentResponse for
 * BrateLioViewModel. It hides progress first. On success it copies the consent text and title into
 * the view model's webviewUseCase and navigates with NavigationDirections.toLoggedWebviewDest().
 * On error it shows an error event with the privacy-policy error type and the error's message.
 */
package app.bratelio;

import com.welnevo.app.domain.entities.cards.ConsentData;
import com.welnevo.app.domain.entities.cards.ConsentInfo;
import com.welnevo.app.domain.entities.cards.ConsentResponse;

import kotlin.jvm.functions.Function1;

import app.livedata.event.Result;
import app.databinding.NavigationDirections;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentResponseHandler extends Lambda<Unit> implements Function1<Result<? extends ConsentResponse>, Unit> {
    public final BrateLioViewModel viewModel;

    public ConsentResponseHandler(BrateLioViewModel brateLioViewModel) {
        super(1);
        this.viewModel = brateLioViewModel;
    }

    @Override
    public Unit invoke(Result<? extends ConsentResponse> value) {
        Result result = (Result) value;
        Intrinsics.checkNotNullParameter(result, "result");
        // Progress is hidden before the branch, so it also goes away for a Result that is neither
        // Success nor Error.
        this.viewModel.hideProgress();
        if (result instanceof Result.Success) {
            // A null at data, consent or text skips only the setData call; the title is read in a
            // separate pass below.
            ConsentData data = ((ConsentResponse) ((Result.Success) result).data).getData();
            if (data != null) {
                ConsentInfo consent = data.getConsent();
                if (consent != null) {
                    String text = consent.getText();
                    if (text != null) {
                        this.viewModel.webviewUseCase.setData(text);
                    }
                }
            }
            ConsentData data2 = ((ConsentResponse) ((Result.Success) result).data).getData();
            if (data2 != null) {
                ConsentInfo consent = data2.getConsent();
                if (consent != null) {
                    String title = consent.getTitle();
                    if (title != null) {
                        this.viewModel.webviewUseCase.setTitle(title);
                    }
                }
            }
            // Navigation happens even when text or title was null and nothing was set; both are
            // stored before this call.
            this.viewModel.routing.navigate(NavigationDirections.toLoggedWebviewDest());
        } else if (result instanceof Result.Error) {
            BaseViewModel.showErrorEvent$default(this.viewModel, TrackingTarget.APP, ErrorType.MY_DATAS_PRIVACY_POLICY_ERROR, ((Result.Error) result).error.getMessage(), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
