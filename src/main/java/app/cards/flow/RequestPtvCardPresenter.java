/*
 * Presenter for the PTV card request flow. Closing it clears the cards held in the card use case's
 * local data source, steps back once, and then navigates to the destination that finishes the
 * request flow.
 */
package app.cards.flow;

import android.content.Context;

import com.welnevo.welnevo.R;

import app.domain.usecases.cards.GetCardsUseCase;
import app.presentation.base.BaseViewModelFragment;

public final class RequestPtvCardPresenter extends BaseViewModelFragment {
    public final GetCardsUseCase getCardsUseCase;
    public final CardsRouting routing;

    public RequestPtvCardPresenter(Context context, GetCardsUseCase getCardsUseCase2, CardsRouting cardsRouting) {
        super(context, cardsRouting, null, null, 12);
        this.getCardsUseCase = getCardsUseCase2;
        this.routing = cardsRouting;
    }

    @Override
    public void close() {
        // The cached cards are cleared before either navigation call is made.
        this.getCardsUseCase.localDataSource.clear();
        this.routing.navigateUp();
        this.routing.navigateToDestination(R.id.action_finishRequestPTVCardFlow);
    }
}
