/*
 * Card list view model whose shown behaviour is closing. close clears the cached cards, then
 * finishes either the card detail flow or the other flow, chosen by isCardDetail. The LiveData
 * fields hold card, station, item and loading state for observers, and they start empty.
 * Dependencies are null-checked only after the base class has received routing, logout use case
 * and logger.
 */
package app.cards.flow;

import android.content.Context;

import com.welnevo.app.domain.entities.cards.ServiceStation;
import com.welnevo.welnevo.R;

import java.util.ArrayList;

import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.GetPTVServiceStationsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.logging.Logger2;
import app.presentation.base.BaseViewModelFragment;
import app.cards.model.UiCard;
import app.cards.model.UiCardChangeStation;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class CardListViewModel extends BaseViewModelFragment {
    /**
     * Typed as CardsBaseViewModel and also passed to the base class; close navigates through it by
     * action id.
     */
    public final CardsBaseViewModel routing;
    public final SessionHelper sessionUseCase;
    public final GetCardsUseCase getCardsUseCase;
    public final GetPTVServiceStationsUseCase getPtvServiceStationsUseCase;
    public final MutableLiveData<UiCard> cardsState;
    public final MutableLiveData<ServiceStation> selectedStation;
    public final MutableLiveData<ArrayList<UiCardChangeStation>> cardItems;
    public final MutableLiveData<Boolean> isLoading;
    /**
     * close reads this flag to choose which flow to finish. It must be set before close is
     * called.
     */
    public boolean isCardDetail;
    public boolean isPending;

    public CardListViewModel(Logger2 logger, Context context, CardsBaseViewModel routing, SessionHelper sessionUseCase,
                             GetCardsUseCase getCardsUseCase, GetPTVServiceStationsUseCase getPTVServiceStationsUseCase,
                             SessionLogOutUseCase logoutUseCase) {
        // super must come first, so the base class gets its arguments before the null checks below
        // run.
        super(context, routing, logoutUseCase, logger);
        String loggerName = "logger";
        // Each check throws at construction when a dependency is null.
        Intrinsics.checkNotNullParameter(logger, loggerName);
        String contextName = "context";
        Intrinsics.checkNotNullParameter(context, contextName);
        String routingName = "routing";
        Intrinsics.checkNotNullParameter(routing, routingName);
        String sessionUseCaseName = "sessionUseCase";
        Intrinsics.checkNotNullParameter(sessionUseCase, sessionUseCaseName);
        String getCardsUseCaseName = "getCardsUseCase";
        Intrinsics.checkNotNullParameter(getCardsUseCase, getCardsUseCaseName);
        String serviceStationsUseCaseName = "getPTVServiceStationsUseCase";
        Intrinsics.checkNotNullParameter(getPTVServiceStationsUseCase, serviceStationsUseCaseName);
        String logoutUseCaseName = "logoutUseCase";
        Intrinsics.checkNotNullParameter(logoutUseCase, logoutUseCaseName);
        this.routing = routing;
        this.sessionUseCase = sessionUseCase;
        this.getCardsUseCase = getCardsUseCase;
        this.getPtvServiceStationsUseCase = getPTVServiceStationsUseCase;

        this.cardsState = new MutableLiveData<>();
        this.selectedStation = new MutableLiveData<>();
        this.cardItems = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
    }

    /**
     * Close drops the cached cards, so they are fetched again later, then leaves the current flow
     * instead of refetching in place.
     */
    @Override
    public void close() {
        // The cards are cleared on both branches below, whatever the flag holds.
        this.getCardsUseCase.localDataSource.clearCards();
        // true finishes the card detail flow; false, which the field holds until something sets
        // it, finishes the other flow.
        if (this.isCardDetail) {
            this.routing.navigateToDestination(R.id.action_finishCardDetailFlow);
        } else {
            this.routing.navigateToDestination(R.id.action_finishMineTroFlow);
        }
    }
}
