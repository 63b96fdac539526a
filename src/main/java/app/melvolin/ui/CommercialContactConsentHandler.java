/*
 * Handles the result of the consent request for the commercial contact screen. On success it
 * copies the consent text and title into the view model's webview use case and then opens a
 * webview screen, choosing the logged-in or the public destination by whether the session has a
 * user. On error it raises an error event that carries the error's own message.
 */
package app.melvolin.ui;

import androidx.navigation.NavDirections;

import app.databinding.NavigationDirections;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import com.welnevo.app.domain.entities.cards.ConsentData;
import com.welnevo.app.domain.entities.cards.ConsentInfo;
import com.welnevo.app.domain.entities.cards.ConsentResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommercialContactConsentHandler extends Lambda<Unit> implements Function1<Result<? extends ConsentResponse>, Unit> {
    public final CommercialContactViewModel viewModel;

    @Override
    public Unit invoke(Result<? extends ConsentResponse> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            ConsentData data = ((ConsentResponse) success.data).getData();
            // Data, consent and text are each null-checked; a missing piece skips only the text,
            // not the title or the navigation.
            if (data != null) {
                ConsentInfo consent = data.getConsent();
                if (consent != null) {
                    String text = consent.getText();
                    if (text != null) {
                        this.viewModel.webviewUseCase.setData(text);
                    }
                }
            }
            // The response data are read a second time for the title, so a null text does not stop
            // the title from being set.
            ConsentData data2 = ((ConsentResponse) success.data).getData();
            if (data2 != null) {
                ConsentInfo consent2 = data2.getConsent();
                if (consent2 != null) {
                    String title = consent2.getTitle();
                    if (title != null) {
                        this.viewModel.webviewUseCase.setTitle(title);
                    }
                }
            }
            // Navigation happens on every success, even when neither text nor title was set; a
            // session user selects the logged-in webview destination and no user selects the
            // public one.
            if (this.viewModel.sessionUseCase.getUser() != null) {
                CommercialContactViewModel commercialContactViewModel = this.viewModel;
                NavigationViewModel navigationViewModel = commercialContactViewModel.commercialContactRouting;
                NavDirections navDirections = NavigationDirections.toLoggedWebviewDest();
                Intrinsics.checkNotNullExpressionValue(navDirections, "CommercialContactFragmen\u2026hereToLoggedWebviewDest()");
                navigationViewModel.navigate(navDirections);
            } else {
                CommercialContactViewModel commercialContactViewModel2 = this.viewModel;
                NavigationViewModel navigationViewModel2 = commercialContactViewModel2.commercialContactRouting;
                NavDirections navDirections2 = NavigationDirections.toWebviewDest();
                Intrinsics.checkNotNullExpressionValue(navDirections2, "CommercialContactFragmen\u2026onAnywhereToWebviewDest()");
                navigationViewModel2.navigate(navDirections2);
            }
        } else if (result instanceof Result.Error) {
            CommercialContactViewModel commercialContactViewModel3 = this.viewModel;
            // The message is the error's own getMessage() rather than a localized string, and this
            // handler hides no progress on either branch.
            BaseViewModel.showErrorEvent$default(commercialContactViewModel3, TrackingTarget.APP, ErrorType.REQUEST_CONTACT_DISTRIBUTOR_CONSENT_ERROR, ((Result.Error) result).error.getMessage(), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }

    public CommercialContactConsentHandler(CommercialContactViewModel commercialContactViewModel) {
        super(1);
        this.viewModel = commercialContactViewModel;
    }
}
