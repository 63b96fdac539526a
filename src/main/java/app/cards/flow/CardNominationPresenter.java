/*
 * Presenter for the card nomination flow; closing clears the cached card data and then leaves the
 * flow.
 */
package app.cards.flow;

import android.content.Context;

import app.domain.usecases.cards.GetCardsUseCase;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardNominationPresenter extends BaseViewModelFragment {
    public final GetCardsUseCase getCardsUseCase;
    public final CardNominationRouting2 routing;

    public CardNominationPresenter(Context context, GetCardsUseCase getCardsUseCase, CardNominationRouting2 routing) {
        // The base receives context and routing; the two nulls and the 12 are passed as they
        // stand.
        super(context, routing, null, null, 12);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getCardsUseCase, "getCardsUseCase");
        Intrinsics.checkNotNullParameter(routing, "routing");
        this.getCardsUseCase = getCardsUseCase;
        this.routing = routing;
    }

    @Override
    public void close() {
        // Order: clear the local card cache, go up one destination, then fire the action that
        // finishes the nomination flow.
        this.getCardsUseCase.localDataSource.clear();
        this.routing.navigateUp();
        this.routing.navigateToDestination(R.id.action_finishCardNominationFlow);
    }
}
