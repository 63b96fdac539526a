package app.cards.flow;

import android.content.Context;

import app.domain.usecases.cards.GetCardsUseCase;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.welnevo.R;

public final class CardFlowPresenter extends BaseViewModelFragment {
    public final GetCardsUseCase getCardsUseCase;
    /**
     * Defaults to false, so unless it is set, close leaves the Carrefour card vinculation flow.
     */
    public boolean fromCardDetail;
    public final CardsBaseHelper routing;

    public CardFlowPresenter(Context context, GetCardsUseCase getCardsUseCase, CardsBaseHelper routing) {
        super(context, routing, null, null, 12);
        this.getCardsUseCase = getCardsUseCase;
        this.routing = routing;
    }

    @Override
    public void close() {
        // Cached cards are dropped before leaving, so the next load fetches them again.
        this.getCardsUseCase.localDataSource.clear();
        this.routing.resetNavigation();
        // Leaves the flow the screen was opened from
        if (this.fromCardDetail) {
            this.routing.navigateToDestination(R.id.action_finishCardDetailFlow);
        } else {
            this.routing.navigateToDestination(R.id.action_finishCarrefourCardVinculationFlow);
        }

    }
}
