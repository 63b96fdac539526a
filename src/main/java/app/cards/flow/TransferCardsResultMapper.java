/*
 * Runs as the callback of a cards reload. A success filters the PTV and pay cards against the
 * origin card, maps them, publishes the list to the view model and then reports success to
 * onResult. An error is reported with the server error text, and any other result is ignored.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.CardsResponse;
import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.cards.mapper.FidelityCardMapper;
import app.cards.model.UiCard;
import app.livedata.event.Result;
import app.presentation.base.PresentationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the destination list of a points transfer from the reloaded cards: the PTV and pay cards
 * in the same state as the origin card, the origin card itself left out. The list goes to the
 * view model's cardsListLiveData; onResult gets the outcome.
 */
public final class TransferCardsResultMapper extends Lambda<Unit> implements Function1<Result<? extends CardsResponse>, Unit> {
    public final CardDetailViewModel3 viewModel;
    public final FidelityCard originCard;
    public final Function1 onResult;

    public TransferCardsResultMapper(CardDetailViewModel3 viewModel, FidelityCard originCard, Function1 onResult) {
        // Arity 1, matching the single argument of Function1.
        super(1);
        this.viewModel = viewModel;
        this.originCard = originCard;
        this.onResult = onResult;
    }

    @Override
    public Unit invoke(Result<? extends CardsResponse> result) {
        if (result instanceof Result.Success) {
            CardsResponse cards = (CardsResponse) ((Result.Success) result).data;
            FidelityCardMapper mapper = new FidelityCardMapper();
            List<UiCard> destinations = new ArrayList<>();
            // PTV cards come first, then pay cards, and the destination list keeps this order. A
            // null list of either kind is skipped, so a response with only one kind still gives
            // destinations.
            List<FidelityCard> candidates = new ArrayList<>();
            if (cards.getPtvCards() != null) {
                candidates.addAll(cards.getPtvCards());
            }
            if (cards.getWelnevoPayCards() != null) {
                candidates.addAll(cards.getWelnevoPayCards());
            }
            for (FidelityCard card : candidates) {
                // Objects.equals tolerates null ids and states. Example: for origin id 7 in state
                // S, card 8 in state S is kept, card 7 itself is dropped, and card 9 in any other
                // state is dropped.
                if (!Objects.equals(card.getId(), originCard.getId()) && Objects.equals(card.getStatus(), originCard.getStatus())) {
                    UiCard uiCard = mapper.map(card);
                    // Cards the mapper cannot turn into a UiCard are dropped.
                    if (uiCard != null) {
                        destinations.add(uiCard);
                    }
                }
            }
            // This is set before onResult runs, so the callback already sees the new list. The
            // list is empty when no card qualifies.
            viewModel.cardsListLiveData.setValue(destinations);
            onResult.invoke(new PresentationResult.Success<>(Unit.INSTANCE));
        } else if (result instanceof Result.Error) {
            // The message shown is always the generic server error text; the cause travels as the
            // error.
            onResult.invoke(new PresentationResult.Error(((Result.Error) result).error, viewModel.context.getString(R.string.server_error)));
        }
        return Unit.INSTANCE;
    }
}
