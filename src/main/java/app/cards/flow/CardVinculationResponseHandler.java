/*
 * Handles the result of a card vinculation request for the held view model, as a one-argument
 * function. It always hides progress first. On success it navigates with the form-to-result action
 * and sets ComesFromCardDetail to true when the view model's fromCardDetail flag is set. On error
 * it passes the error to the base error handler with the app tracking target and the card
 * vinculation error type. Any other result type only hides progress.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.CarrefourCardVinculationResponse;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModelFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardVinculationResponseHandler extends Lambda<Unit>
    implements Function1<Result<? extends CarrefourCardVinculationResponse>, Unit> {

  @Override
  public final Unit invoke(Result<? extends CarrefourCardVinculationResponse> obj) {
    Result<? extends CarrefourCardVinculationResponse> result = (Result) obj;

    Intrinsics.checkNotNullParameter(result, "result");

    this.fragment.hideProgress();
    if (result instanceof Result.Success) {

      CarrefourCardVinculationViewModel fragment = this.fragment;
      NavigationViewModel routing = fragment.routing;
      boolean fromCardDetail = fragment.fromCardDetail;
      if (routing == null) {
        // A null routing throws a NullPointerException here, before any navigation.
        throw null;
      }
      // In the else branch the flag is left unset, and the args class writes that to its bundle as
      // false.
      if (fromCardDetail) {

        CarrefourCardVinculationFormArgs action = new CarrefourCardVinculationFormArgs(null);
        action.arguments.put("ComesFromCardDetail", Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(action, "CarrefourCardVinculation\u2026ComesFromCardDetail(true)");
        routing.navigate(action);

      } else {

        CarrefourCardVinculationFormArgs action = new CarrefourCardVinculationFormArgs(null);
        Intrinsics.checkNotNullExpressionValue(action, "CarrefourCardVinculation\u2026rdVinculationResultDest()");
        routing.navigate(action);
      }

    } else if (result instanceof Result.Error) {

      CarrefourCardVinculationViewModel viewModel = this.fragment;
      // The error is tracked under the app target with the card vinculation error type.
      BaseViewModelFragment.handleError(viewModel, TrackingTarget.APP, ErrorType.CARD_VINCULATION_ERROR,
          (Result.Error) result, 0, null, 24, null);
    }
    return Unit.INSTANCE;
  }

  public final CarrefourCardVinculationViewModel fragment;

  public CardVinculationResponseHandler(CarrefourCardVinculationViewModel r) {
    super(1);
    this.fragment = r;
  }
}
