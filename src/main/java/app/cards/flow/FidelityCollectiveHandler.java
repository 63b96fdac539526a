/*
 * Builds the card detail state from a fidelity card lookup. On success the card is mapped into the
 * presenter's selectedCard. If the card names an associated collective whose id is not zero, the
 * collective is fetched, and CollectiveResultHandler then adds its name, publishes the state and
 * calls the callback. Otherwise the state is published and success is reported here.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.domain.entities.cards.GetCollectiveRequestParams;

import app.domain.usecases.cards.GetCollectiveInputParams;
import app.livedata.event.Result;
import app.presentation.base.PresentationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FidelityCollectiveHandler extends Lambda<Unit> implements Function1<Result<? extends FidelityCard>, Unit> {
    public final Function1 $callback;
    public final CardDetailViewModel $presenter;

    @Override
    public Unit invoke(Result<? extends FidelityCard> result) {
        if (result instanceof Result.Success) {
            FidelityCard fidelityCard = (FidelityCard) ((Result.Success) result).data;
            // selectedCard is replaced before the collective request starts, so
            // CollectiveResultHandler writes the name onto this newly mapped card.
            this.$presenter.selectedCard = this.$presenter.cardDetailFidelityMapper.map(fidelityCard);
            if (fidelityCard.getAssociatedCollectiveId() != null) {
                Long associatedCollectiveId = fidelityCard.getAssociatedCollectiveId();
                // A collective id of 0 is treated as no collective, and the code falls through to
                // publish the card directly.
                if (associatedCollectiveId == null || associatedCollectiveId.longValue() != 0) {
                    this.$presenter.collectiveDataUseCase.execute(new GetCollectiveInputParams(new GetCollectiveRequestParams(fidelityCard.getAssociatedCollectiveId(), this.$presenter.languageTag)), new CollectiveResultHandler(this.$presenter, this.$callback));
                    // Returning here leaves publishing and the single callback call to
                    // CollectiveResultHandler.
                    return Unit.INSTANCE;
                }
            }
            CardDetailViewModel p = this.$presenter;
            p.cardDetailState.setValue(p.selectedCard);
            this.$callback.invoke(new PresentationResult.Success<>(Unit.INSTANCE));
        } else if (result instanceof Result.Error) {
            this.$callback.invoke(new PresentationResult.Error(((Result.Error) result).error, null, 2));
        }
        return Unit.INSTANCE;
    }

    public FidelityCollectiveHandler(CardDetailViewModel cardDetailViewModel, Function1 callback) {
        super(1);
        this.$presenter = cardDetailViewModel;
        this.$callback = callback;
    }
}
