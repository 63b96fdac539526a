/*
 * Follows the same success and error flow as CardQrResultHandler. On success, though, it posts a
 * new CardQR built from the result's card id, QR and creation timestamp instead of the received
 * object. A null payload still yields a non-null CardQR whose three fields are all null. An error
 * posts null and reports the server_error text to onResult.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.CardQR;
import app.livedata.event.Result;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardQrStateHandler extends Lambda<Unit> implements Function1<Result<? extends CardQR>, Unit> {
    public final CardsViewModel viewModel;
    public final Function1 onResult;

    public CardQrStateHandler(CardsViewModel arg1, Function1 arg2) {
        super(1);
        this.viewModel = arg1;
        this.onResult = arg2;
    }

    @Override
    public Unit invoke(Result<? extends CardQR> result) {
        // Serves as the timestamp value when the success payload is null.
        Long l = null;
        if (result instanceof Result.Success) {
            // Each field is read only when the payload is non-null. For example, a null payload
            // gives new CardQR(null, null, null).
            CardQR cardQr = new CardQR(
                    ((CardQR) ((Result.Success) result).data) != null ? ((CardQR) ((Result.Success) result).data).getCardId() : null,
                    ((CardQR) ((Result.Success) result).data) != null ? ((CardQR) ((Result.Success) result).data).getQr() : null,
                    ((CardQR) ((Result.Success) result).data) != null ? ((CardQR) ((Result.Success) result).data).getCreationTimestamp() : l
            );
            this.viewModel.cardQrLiveData.setValue(cardQr);
            this.onResult.invoke(new app.presentation.base.PresentationResult.Success<>(Unit.INSTANCE));
        } else if (result instanceof Result.Error) {
            this.viewModel.cardQrLiveData.setValue(null);
            this.onResult.invoke(new app.presentation.base.PresentationResult.Error(((Result.Error) result).error, this.viewModel.context.getString(R.string.server_error)));
        }

        return Unit.INSTANCE;
    }
}
