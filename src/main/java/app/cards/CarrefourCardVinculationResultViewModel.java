package app.cards;

import android.content.Context;

import app.cards.flow.CardsBaseHelper;
import app.domain.usecases.cards.GetCardsUseCase;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ends the Carrefour card vinculation flow, or the card detail flow when the vinculation was
 * started from a card's detail.
 */
public final class CarrefourCardVinculationResultViewModel extends BaseViewModelFragment {
    public final GetCardsUseCase getCardsUseCase;
    public final CardsBaseHelper routing;

    /**
     * Selects which flow close() finishes. The result screen sets it from its arguments.
     */
    public boolean fromCardDetail;

    public CarrefourCardVinculationResultViewModel(Context context, GetCardsUseCase getCardsUseCase, CardsBaseHelper routing) {
        // Mask 12 leaves the logout use case and the logger at their defaults
        super(context, routing, null, null, 12);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getCardsUseCase, "getCardsUseCase");
        Intrinsics.checkNotNullParameter(routing, "routing");
        this.getCardsUseCase = getCardsUseCase;
        this.routing = routing;
    }

    @Override
    public void close() {
        // The linked card changes the card list, so the cached cards are cleared before leaving.
        this.getCardsUseCase.localDataSource.clear();
        if (fromCardDetail) {
            this.routing.navigateToDestination(R.id.action_finishCardDetailFlow);
        } else {
            this.routing.navigateToDestination(R.id.action_finishCarrefourCardVinculationFlow);
        }
    }
}
