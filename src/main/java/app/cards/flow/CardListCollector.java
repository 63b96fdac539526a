/*
 * Second callback in a two-step card load, invoked with the string result of a master-data lookup.
 * On success it walks the pay cards and then the ptv cards of the cards response it was built
 * with. It keeps each card that differs from the handler's excluded card and whose status equals
 * the looked-up string. Kept cards with an id become UiCard entries appended to the shared list,
 * which is then published to the view model's card list LiveData before success is reported
 * through the handler's onResult. A failed lookup reports the server error string instead.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.CardsResponse;
import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.welnevo.R;

import java.util.ArrayList;

import app.cards.model.UiCard;
import app.presentation.base.PresentationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardListCollector extends Lambda<Unit> implements Function1<app.livedata.event.Result<? extends String>, Unit> {
     public final CardsResponseHandler2 owner;
     /**
      * Result of the earlier cards request; CardsResponseHandler2 only builds this collector in
      * its success branch.
      */
     public final app.livedata.event.Result response;
     public final ArrayList collected;

     @Override
     public Unit invoke(app.livedata.event.Result<? extends String> master) {

          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(master, "response");

          if (master instanceof app.livedata.event.Result.Success) {

               app.livedata.event.Result.Success baseSuccess = (app.livedata.event.Result.Success) master;
               // The cast holds because of the success-only construction noted on the field.
               CardsResponse cardsResponse = (CardsResponse) ((app.livedata.event.Result.Success) response).data;
               // Same list instance as collected, filled in place and then published.
               ArrayList arrayList = collected;

               // A null pay card list is skipped and the ptv list is still processed.
               Iterable welnevoPayCards = cardsResponse.getWelnevoPayCards();
               if (welnevoPayCards != null) {

                    for (FidelityCard fidelityCard : (Iterable<FidelityCard>) welnevoPayCards) {

                         // Same looked-up status for every card; it is the filter value.
                         String status = (String) baseSuccess.data;

                         // The status test is case-sensitive and null-safe, so a card with null
                         // status matches only when the looked-up value is also null.
                         if (!kotlin.jvm.internal.Intrinsics.areEqual(fidelityCard, owner.excludedCard)
                                 && kotlin.text.StringsKt.equals(fidelityCard.getStatus(), status, false)) {
                              // cards without an id are skipped
                              UiCard uiCard;
                              if (fidelityCard.getId() != null) {
                                   // true only when the flag equals exactly "S"; null or any other
                                   // value gives false.
                                   boolean isVirtual = fidelityCard.getVirtualFlag() != null
                                           && kotlin.jvm.internal.Intrinsics.areEqual(fidelityCard.getVirtualFlag(), "S");
                                   // Fields the card does not supply are passed as null or false.
                                   uiCard = new UiCard(fidelityCard.getId(), fidelityCard.getTypeDescription(),
                                           fidelityCard.getImageUrl(), null, fidelityCard.getMaskedNumber(), null,
                                           fidelityCard.getBalance(), false, 1, isVirtual, null, null, null, 4096);
                              } else {
                                   uiCard = null;
                              }
                              if (uiCard != null) {
                                   arrayList.add(uiCard);
                              }
                         }
                    }
               }

               // Ptv cards are appended after pay cards, so list order is pay cards first.
               Iterable ptvCards = cardsResponse.getPtvCards();
               if (ptvCards != null) {

                    for (FidelityCard fidelityCard : (Iterable<FidelityCard>) ptvCards) {

                         String status = (String) baseSuccess.data;

                         if (!kotlin.jvm.internal.Intrinsics.areEqual(fidelityCard, owner.excludedCard)
                                 && kotlin.text.StringsKt.equals(fidelityCard.getStatus(), status, false)) {
                              // cards without an id are skipped
                              UiCard uiCard;
                              if (fidelityCard.getId() != null) {
                                   boolean isVirtual = fidelityCard.getVirtualFlag() != null
                                           && kotlin.jvm.internal.Intrinsics.areEqual(fidelityCard.getVirtualFlag(), "S");
                                   uiCard = new UiCard(fidelityCard.getId(), fidelityCard.getTypeDescription(),
                                           fidelityCard.getImageUrl(), null, fidelityCard.getMaskedNumber(), null,
                                           fidelityCard.getBalance(), false, 1, isVirtual, null, null, null, 4096);
                              } else {
                                   uiCard = null;
                              }
                              if (uiCard != null) {
                                   arrayList.add(uiCard);
                              }
                         }
                    }
               }

               // Published before onResult is called, so observers of the list see it before the
               // success result arrives.
               owner.owner.cardsListLiveData.setValue(collected);
               owner.onResult.invoke(new PresentationResult.Success<>(Unit.INSTANCE));
          } else if (master instanceof app.livedata.event.Result.Error) {
               CardsResponseHandler2 handler = owner;
               // Error text comes from the view model's context resources, not from the failed
               // result.
               handler.onResult.invoke(new PresentationResult.Error(handler.owner.context.getString(R.string.server_error), null, 2));
          }

          return Unit.INSTANCE;
     }

     /**
      * super(1) declares a one-argument function.
      */
     public CardListCollector(CardsResponseHandler2 owner, app.livedata.event.Result result, ArrayList arrayList) {
          super(1);
          this.owner = owner;
          this.response = result;
          this.collected = arrayList;
     }
}
