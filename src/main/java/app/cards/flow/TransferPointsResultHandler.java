/*
 * Reports a finished points transfer for CardDetailViewModel3, hiding progress first. On success
 * it formats the points in the default locale, masks both card numbers and shows the confirmation
 * through the error-message path with a success icon. It then tracks the confirmation screen and
 * clears the cached card data. On error it hands off to handleError with the transfer points error
 * type.
 */
package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.ScreenName;
import app.analytics.TrackingTarget;
import app.cards.model.UiCard;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;
import app.presentation.base.BaseViewModelFragment;
import app.text.MessageBuilder;
import com.welnevo.welnevo.R;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TransferPointsResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final CardDetailViewModel3 presenter;
    public final UiCard pointsResult;
    public final UiCard destinationResult;

    public TransferPointsResultHandler(CardDetailViewModel3 presenter, UiCard pointsResult, UiCard destinationResult) {
        super(1);
        this.presenter = presenter;
        this.pointsResult = pointsResult;
        this.destinationResult = destinationResult;
    }

    @Override
    public Unit invoke(Result<? extends String> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.presenter.hideProgress();
        if (result instanceof Result.Success) {
            // Null points are shown as 0; e.g. 1234.5 formats as 1,234.5 under a United States
            // English default locale.
            double d = 0.0d;
            Double points = this.pointsResult.points;
            if (points != null) {
                d = points;
            }
            BaseViewModel baseViewModel = this.presenter;
            Object[] objArr = new Object[3];
            String format = NumberFormat.getInstance(Locale.getDefault()).format(d);
            Intrinsics.checkNotNullExpressionValue(format, "formatter.format(points)");
            objArr[0] = format;
            // Card numbers are shown masked, keeping only their last four digits
            String originNumber = this.pointsResult.cardNumber;
            // A null number leaves that format argument null; otherwise, e.g., a number ending in
            // 4321 becomes ten asterisks followed by 4321.
            objArr[1] = originNumber == null ? null
                    : MessageBuilder.concat("**********",
                    MessageBuilder.substring(originNumber, originNumber.length() - 4, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)"));
            String destinationNumber = this.destinationResult.cardNumber;
            objArr[2] = destinationNumber != null
                    ? MessageBuilder.concat("**********",
                    MessageBuilder.substring(destinationNumber, destinationNumber.length() - 4, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")) : null;
            // transfer_points_success receives points, origin and destination in that order.
            String string = baseViewModel.context.getString(R.string.transfer_points_success, objArr);
            BaseViewModel baseViewModel2 = this.presenter;
            String string2 = baseViewModel2.context.getString(R.string.points_transfer);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.points_transfer)");
            // Dialog id 1 as in LockCardResultHandler. This call also passes
            // points_successfully_transferred as an extra text, and the trailing 124 is passed as
            // it stands.
            BaseViewModel.showErrorMessage$default(baseViewModel2, string, 1, null, null, null, null, 0, R.drawable.ic_success, string2, this.presenter.context.getString(R.string.points_successfully_transferred), 124, null);
            this.presenter.getEventTracking().onScreenOpened(ScreenName.CARD_TRANSFER_POINTS_CONFIRMATION_SCREEN);
            // Cleared only on success, after the confirmation has been shown and tracked.
            this.presenter.getCardsUseCase.localDataSource.clear();
        } else if (result instanceof Result.Error) {
            BaseViewModelFragment.handleError$default(this.presenter, TrackingTarget.APP, ErrorType.TRANSFER_POINTS_ERROR, (Result.Error) result, 0, null, 24, null);
        }
        return Unit.INSTANCE;
    }
}
