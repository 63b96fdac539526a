/*
 * Works as a one-argument function that unwraps a fidelity cards response and forwards a filtered
 * list to the stored callback. A success always yields a presentation success; if the response
 * data or its card array is null, the list is empty. An error forwards the error wrapped with null
 * and 2 as the other arguments. Any other result type calls nothing.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.domain.entities.cards.FidelityCardsResponse;
import com.welnevo.app.domain.entities.cards.FidelityCardsResponseData;

import java.util.ArrayList;

import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps only the cards whose can-associate-station flag is "S" and whose status is "ALTA". The
 * kept cards go to the callback as a success; a failed request goes to it as an error.
 */
public final class FidelityCardsFilter extends Lambda<Unit> implements
    Function1<Result<? extends FidelityCardsResponse>, Unit> {

  public final Function1 callback;

  public FidelityCardsFilter(Function1 callback) {
    super(1);
    this.callback = callback;
  }

  @Override
  public final Unit invoke(Result<? extends FidelityCardsResponse> obj) {
    Result<? extends FidelityCardsResponse> p1 = (Result) obj;
    Intrinsics.checkNotNullParameter(p1, "result");

    if (p1 instanceof Result.Success) {

      // A new list is built on every success, so the callback never receives a list shared with an
      // earlier call.
      ArrayList<FidelityCard> cards = new ArrayList<>();

      Result.Success success = (Result.Success) p1;
      FidelityCardsResponse cardsResponse = (FidelityCardsResponse) success.data;

      FidelityCardsResponseData data = cardsResponse.getData();
      if (data != null) {
        FidelityCard[] cardsArray = data.getPtvCards();
        if (cardsArray != null) {
          for (FidelityCard it : cardsArray) {
            // Both checks use null-tolerant equality, so a card with a null flag or null status is
            // dropped rather than causing an exception.
            if (Intrinsics.areEqual(it.getCanAssociateStationFlag(), "S") && Intrinsics.areEqual(it.getStatus(), "ALTA")) {
              cards.add(it);
            }
          }
        }
      }
      this.callback.invoke(
          new app.presentation.base.PresentationResult.Success(cards));

    } else if (p1 instanceof Result.Error) {
      this.callback.invoke(
          new app.presentation.base.PresentationResult.Error(((Result.Error) p1).error, null, 2));
    }

    return Unit.INSTANCE;
  }
}
