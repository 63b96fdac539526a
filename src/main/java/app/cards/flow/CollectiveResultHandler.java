/*
 * Completion callback for the collective lookup in the card detail flow. On success it copies the
 * collective's name onto the presenter's selected card, publishes that card to cardDetailState,
 * and reports success. On error it forwards the error to the same onResult callback.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.Collective;

import app.livedata.event.Result;
import app.cards.model.UiCardDetail;
import app.presentation.base.PresentationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectiveResultHandler extends Lambda<Unit> implements Function1<Result<? extends Collective>, Unit> {
    public final CardDetailViewModel $presenter;
    public final Function1 $onResult;

    @Override
    public Unit invoke(Result<? extends Collective> result) {
        if (result instanceof Result.Success) {
            UiCardDetail selected = $presenter.selectedCard;
            if (selected != null) {
                Collective collective = (Collective) ((Result.Success) result).data;
                // A success whose data is null sets the card name to null.
                selected.name = collective != null ? collective.getName() : null;
            }
            CardDetailViewModel p = $presenter;
            // The card is published even when selectedCard is null, so observers can receive null.
            p.cardDetailState.setValue(p.selectedCard);
            $onResult.invoke(new PresentationResult.Success<>(Unit.INSTANCE));
        } else if (result instanceof Result.Error) {
            $onResult.invoke(new PresentationResult.Error(((Result.Error) result).error, null, 2));
        }
        // A result that is neither Success nor Error calls neither callback.
        return Unit.INSTANCE;
    }

    public CollectiveResultHandler(CardDetailViewModel cardDetailViewModel, Function1 onResult) {
        super(1);
        this.$presenter = cardDetailViewModel;
        this.$onResult = onResult;
    }
}
