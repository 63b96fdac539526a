/*
 * Handles the outcome of a consent request for a CardDetailViewModel2. Progress is hidden first.
 * On success, the consent's text and title are copied into the view model's webview use case, and
 * the router then opens the logged-in webview destination. On error, the view model's error event
 * is raised with the generic server_error message. A result that is neither Success nor Error only
 * hides progress.
 */
package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.databinding.NavigationDirections;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModel;

import com.welnevo.app.domain.entities.cards.ConsentData;
import com.welnevo.app.domain.entities.cards.ConsentInfo;
import com.welnevo.app.domain.entities.cards.ConsentResponse;

public final class AssociateConsentHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends ConsentResponse>, kotlin.Unit> {
    public final CardDetailViewModel2 viewModel;

    public AssociateConsentHandler(CardDetailViewModel2 cardDetailViewModel2) {
        super(1);
        this.viewModel = cardDetailViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Result<? extends ConsentResponse> result) {
        ConsentInfo consent;
        String title;
        ConsentInfo consent2;
        String text;
        Result<? extends ConsentResponse> result2 = result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
        this.viewModel.hideProgress();
        if (result2 instanceof Result.Success) {
            Result.Success success = (Result.Success) result2;
            ConsentData data = ((ConsentResponse) success.data).getData();
            // Text is copied only if data, consent and text are all non-null. A missing link
            // leaves the use case's earlier text in place, and navigation still happens.
            if (!(data == null || (consent2 = data.getConsent()) == null || (text = consent2.getText()) == null)) {
                this.viewModel.webviewUseCase.setData(text);
            }
            ConsentData data2 = ((ConsentResponse) success.data).getData();
            if (!(data2 == null || (consent = data2.getConsent()) == null || (title = consent.getTitle()) == null)) {
                this.viewModel.webviewUseCase.setTitle(title);
            }
            // Text and title are set before navigating, so they are already in the use case when
            // the webview destination opens. The router must be assigned by then; if it is null,
            // throw null raises a NullPointerException.
            NavigationViewModel navigationViewModel = this.viewModel.router;
            if (navigationViewModel != null) {
                androidx.navigation.NavDirections actionAnywhereToLoggedWebviewDest = NavigationDirections.actionAnywhereToLoggedWebviewDest();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionAnywhereToLoggedWebviewDest, "AssociateCollectiveFragm…hereToLoggedWebviewDest()");
                navigationViewModel.navigate(actionAnywhereToLoggedWebviewDest);
            } else {
                throw null;
            }
        } else if (result2 instanceof Result.Error) {
            BaseViewModel baseViewModel = this.viewModel;
            // The message is always the server_error resource, whatever the failure carried,
            // reported under the ASSOCIATE_COLLECTIVE_ERROR type with the APP tracking target.
            BaseViewModel.showErrorEvent$default(baseViewModel, TrackingTarget.APP, ErrorType.ASSOCIATE_COLLECTIVE_ERROR, baseViewModel.context.getString(com.welnevo.welnevo.R.string.server_error), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
