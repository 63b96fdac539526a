/*
 * Two-step callback for a points transfer on CardDetailViewModel3. Once the destination fidelity
 * card arrives, it reloads the user's cards with the session's pager and token. It passes the
 * outcome to TransferCardsResultMapper along with that card and an inner handler. Progress is
 * hidden as each step returns and shown again for the reload. Failures at either step go to
 * handleViewStateError with the same transfer origin/destination error type.
 */
package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.domain.usecases.cards.GetCardsInputParams;
import app.presentation.base.PresentationResult;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.domain.entities.cards.FidelityCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FidelityCardResultHandler2 extends Lambda<Unit> implements Function1<PresentationResult<? extends FidelityCard>, Unit> {
    public final CardDetailViewModel3 presenter;

    /** Handles the reloaded cards before the points transfer. */
    public final class CardsReloadedHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {

        public CardsReloadedHandler() {
            super(1);
        }

        @Override
        public Unit invoke(PresentationResult<? extends Unit> result) {
            Intrinsics.checkNotNullParameter(result, "cardsResult");
            // On success nothing follows here beyond hiding progress.
            presenter.hideProgress();
            if (result instanceof PresentationResult.Error) {
                presenter.handleViewStateError(TrackingTarget.APP, ErrorType.TRANSFER_POINTS_ORIGIN_DESTINATION_ERROR, (PresentationResult.Error) result);
            }
            return Unit.INSTANCE;
        }
    }

    public FidelityCardResultHandler2(CardDetailViewModel3 presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(PresentationResult<? extends FidelityCard> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.presenter.hideProgress();
        if (result instanceof PresentationResult.Success) {
            // Progress is shown again right after being hidden, so it stays visible during the
            // card reload.
            this.presenter.showProgress();
            CardDetailViewModel3 viewModel = this.presenter;
            FidelityCard destinationCard = (FidelityCard) ((PresentationResult.Success) result).data;
            CardsReloadedHandler cardsReloadedHandler = new CardsReloadedHandler();
            viewModel.showProgress();
            // A session without a user gives a null pager; pager and token are read from the
            // session at this moment, not cached.
            User user = viewModel.session.getUser();
            String pager = user != null ? user.getPager() : null;
            String token = viewModel.session.getToken();
            viewModel.getCardsUseCase.execute(new GetCardsInputParams(pager, token), new TransferCardsResultMapper(viewModel, destinationCard, cardsReloadedHandler));
        } else if (result instanceof PresentationResult.Error) {
            // Nothing is reloaded when the card lookup fails.
            this.presenter.handleViewStateError(TrackingTarget.APP, ErrorType.TRANSFER_POINTS_ORIGIN_DESTINATION_ERROR, (PresentationResult.Error) result);
        }
        return Unit.INSTANCE;
    }
}
