/*
 * Completion callback for the PTV card request. The progress indicator is hidden first, whatever
 * the outcome. On success the app navigates from the request form to the result screen. On error,
 * handling goes to the base error handler, tagged with the app tracking target and the card
 * request error type.
 */
package app.cards.flow;

import androidx.navigation.ActionOnlyNavDirections;

import com.welnevo.app.domain.entities.cards.RequestPTVCardResponse;
import com.welnevo.welnevo.R;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModelFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequestPtvCardHandler extends Lambda<Unit> implements Function1<Result<? extends RequestPTVCardResponse>, Unit> {
    public final RequestPtvCardFormPresenter $presenter;

    @Override
    public Unit invoke(Result<? extends RequestPTVCardResponse> result) {
        // Hidden before branching, so the spinner also stops for a result that is neither Success
        // nor Error.
        this.$presenter.hideProgress();
        if (result instanceof Result.Success) {
            NavigationViewModel routing = this.$presenter.routing;
            if (routing == null) {
                // A null routing throws NullPointerException, and nothing is navigated.
                throw null;
            }
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_requestPTVCardFormDest_to_requestPTVCardResultDest);
            routing.navigate(directions);
        } else if (result instanceof Result.Error) {
            BaseViewModelFragment.handleError$default(this.$presenter, TrackingTarget.APP, ErrorType.CARD_REQUEST_ERROR, (Result.Error) result, 0, null, 24, null);
        }
        return Unit.INSTANCE;
    }

    public RequestPtvCardHandler(RequestPtvCardFormPresenter requestPtvCardFormPresenter) {
        super(1);
        this.$presenter = requestPtvCardFormPresenter;
    }
}
