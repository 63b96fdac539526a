/*
 * On a successful presentation result, stores the card list in the shared object reference and
 * then publishes that same list to the view model's fidelity cards live data. setValue is used,
 * which LiveData requires on the main thread. An error or other result changes neither the
 * reference nor the live data.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.FidelityCard;

import java.util.ArrayList;

import app.presentation.base.PresentationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FidelityCardsListHandler extends Lambda<Unit> implements
    Function1<PresentationResult<? extends ArrayList<FidelityCard>>, Unit> {

  public final Ref.ObjectRef cardsRef;
  public final ChangeMineTroViewModel viewModel;

  public FidelityCardsListHandler(ChangeMineTroViewModel s, Ref.ObjectRef r) {
    super(1);
    this.viewModel = s;
    this.cardsRef = r;
  }

  @Override
  public final Unit invoke(PresentationResult<? extends ArrayList<FidelityCard>> obj) {
    PresentationResult<? extends ArrayList<FidelityCard>> p1 = (PresentationResult) obj;
    Intrinsics.checkNotNullParameter(p1, "result");
    if (p1 instanceof PresentationResult.Success) {
      // Whoever holds the same reference sees this list after the call.
      this.cardsRef.element = (ArrayList<FidelityCard>) ((PresentationResult.Success) p1).data;
      this.viewModel.fidelityCards.setValue(
          (ArrayList<FidelityCard>) this.cardsRef.element);
    }
    return Unit.INSTANCE;
  }
}
