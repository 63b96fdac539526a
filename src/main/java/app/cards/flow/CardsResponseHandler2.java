/*
 * Handles the first step of a card list load and starts the second. It hides the owner's progress,
 * then on success looks up a master-data value under a fixed key in the device language. That
 * lookup finishes in a CardListCollector, which filters the cards by the returned status and
 * leaves out excludedCard. On error it reports the server error string through onResult and starts
 * no lookup.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.CardsResponse;
import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.welnevo.R;

import java.util.ArrayList;

import app.chat.master.LoadValueParams;
import app.presentation.base.PresentationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.text.MessageBuilder;

public final class CardsResponseHandler2 extends Lambda<Unit> implements Function1<app.livedata.event.Result<? extends CardsResponse>, Unit> {

     public final CardDetailViewModel3 owner;
     /**
      * Card left out of the built list; compared by equality, so null excludes nothing unless a
      * card itself is null.
      */
     public final FidelityCard excludedCard;
     public final Function1 onResult;

     @Override
     public Unit invoke(app.livedata.event.Result<? extends CardsResponse> cardsResponse) {

          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardsResponse, "result");
          // Hidden before branching, so progress clears for success and error alike, while the
          // lookup is still running.
          this.owner.hideProgress();

          if (cardsResponse instanceof app.livedata.event.Result.Success) {

               // Fresh list for each response, filled by the collector and then published.
               ArrayList arrayList = new ArrayList();

               owner.loadMasterDataValueUseCase.execute(
                       new LoadValueParams(
                               "cnf_traspaso_state",
                               MessageBuilder.defaultLanguage("Locale.getDefault()", "Locale.getDefault().language")
                       ),
                       new CardListCollector ( this, cardsResponse, arrayList )
               );

          } else if (cardsResponse instanceof app.livedata.event.Result.Error) {
               // Uses a fixed resource string, not the error carried by the result.
               this.onResult.invoke(new PresentationResult.Error(this.owner.context.getString(R.string.server_error), null, 2));
          }
          return Unit.INSTANCE;
     }

     /**
      * super(1) declares a one-argument function.
      */
     public CardsResponseHandler2(CardDetailViewModel3 owner, FidelityCard fidelityCard, Function1 function) {
          super(1);
          this.owner = owner;
          this.excludedCard = fidelityCard;
          this.onResult = function;
     }
}
