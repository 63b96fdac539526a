/*
 * Handles the result of a card nomination submission for CardNominationViewModel. Progress is
 * hidden first. On success, the router moves from the nomination form destination to the
 * nomination result destination. On error, the failure goes to the shared handleError routine with
 * the CARD_NOMINATION_ERROR type and the APP tracking target.
 */
package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModelFragment;

import com.welnevo.app.domain.entities.cards.CardNominationResponse;

public final class CardNominationResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends CardNominationResponse>, kotlin.Unit> {
    public final CardNominationViewModel viewModel;

    public CardNominationResultHandler(CardNominationViewModel cardNominationViewModel) {
        super(1);
        this.viewModel = cardNominationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Result<? extends CardNominationResponse> result) {
        Result<? extends CardNominationResponse> result2 = result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
        this.viewModel.hideProgress();
        if (result2 instanceof Result.Success) {
            // The router must be assigned before a success arrives; if it is null, throw null
            // raises a NullPointerException instead of navigating.
            NavigationViewModel navigationViewModel = this.viewModel.router;
            if (navigationViewModel != null) {
                // An action-only direction carries no arguments, so the result screen receives
                // nothing from the response itself.
                androidx.navigation.ActionOnlyNavDirections actionCardNominationFormDestToCardNominationResultDest = new androidx.navigation.ActionOnlyNavDirections(com.welnevo.welnevo.R.id.action_cardNominationFormDest_to_cardNominationResultDest);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionCardNominationFormDestToCardNominationResultDest, "CardNominationFormFragme…ardNominationResultDest()");
                navigationViewModel.navigate(actionCardNominationFormDestToCardNominationResultDest);
            } else {
                throw null;
            }
        } else if (result2 instanceof Result.Error) {
            // The Result.Error itself is handed over, so handleError has the failure's details
            // rather than a fixed message.
            BaseViewModelFragment.handleError$default(this.viewModel, TrackingTarget.APP, ErrorType.CARD_NOMINATION_ERROR, (Result.Error) result2, 0, null, 24, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
