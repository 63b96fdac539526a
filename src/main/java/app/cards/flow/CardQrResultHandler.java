/*
 * Receives a card QR result for CardsViewModel, publishes it to cardQrLiveData and then reports to
 * the onResult callback. On success, the QR data is posted and onResult gets a success wrapping
 * Unit. On error, the LiveData is reset to null and onResult gets the error together with the
 * localized server_error text. Any other result type does nothing.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.CardQR;
import app.livedata.event.Result;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardQrResultHandler extends Lambda<Unit> implements Function1<Result<? extends CardQR>, Unit> {
    public final CardsViewModel viewModel;
    public final Function1 onResult;

    public CardQrResultHandler(CardsViewModel arg1, Function1 arg2) {
        super(1);
        this.viewModel = arg1;
        this.onResult = arg2;
    }

    @Override
    public Unit invoke(Result<? extends CardQR> result) {
        if (result instanceof Result.Success) {
            this.viewModel.cardQrLiveData.setValue(((Result.Success<? extends CardQR>) result).data);
            this.onResult.invoke(new app.presentation.base.PresentationResult.Success<>(Unit.INSTANCE));
        } else {
            if (result instanceof Result.Error) {
                this.viewModel.cardQrLiveData.setValue(null);
                this.onResult.invoke(new app.presentation.base.PresentationResult.Error(((Result.Error) result).error, this.viewModel.context.getString(R.string.server_error)));
            }

        }

        return Unit.INSTANCE;
    }
}
