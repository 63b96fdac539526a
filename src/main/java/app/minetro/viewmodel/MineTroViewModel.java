/*
 * Holds the card state and the navigation for the MineTro flow. Card lists arrive through
 * filterCardsWithAssociatedStation, which FidelityCardsResultHandler calls after it has stored the
 * associable cards in the local data source of getCardsUseCase. The filtered list replaces the
 * value of cardsLiveData. Navigation goes through the routing object, either into the change-card
 * destination, which can first store the chosen card, or out of the flow through close.
 */
package app.minetro.viewmodel;

import android.content.Context;

import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.MutableLiveData;

import app.databinding.NavigationDirections;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.FidelityCardsUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.logging.Logger2;
import app.presentation.base.BaseViewModelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MineTroViewModel extends BaseViewModelFragment {
   /**
    * Its localDataSource is shared with FidelityCardsResultHandler, which writes the full card
    * list there, and with navigateToChangeCard, which writes the selected card.
    */
   public final GetCardsUseCase getCardsUseCase;
   public final FidelityCardsUseCase getFidelityCardsUseCase;
   public final MutableLiveData<Boolean> loadingLiveData;
   public final SessionHelper session;
   public final MineTroRouting routing;
   /**
    * Holds no value until the first filter run, and each run sets a new list instead of changing
    * the old one.
    */
   public final MutableLiveData<ArrayList<FidelityCard>> cardsLiveData;

   public MineTroViewModel(Logger2 logger, Context context, MineTroRouting routing, SessionLogOutUseCase logoutUseCase, GetCardsUseCase getCardsUseCase, FidelityCardsUseCase getFidelityCardsUseCase, SessionHelper session) {
      super(context, routing, logoutUseCase, logger);
      Intrinsics.checkNotNullParameter(logger, "logger");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(routing, "routing");
      Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
      Intrinsics.checkNotNullParameter(getCardsUseCase, "getCardsUseCase");
      Intrinsics.checkNotNullParameter(getFidelityCardsUseCase, "getFidelityCardsUseCase");
      Intrinsics.checkNotNullParameter(session, "session");
      this.routing = routing;
      this.getCardsUseCase = getCardsUseCase;
      this.getFidelityCardsUseCase = getFidelityCardsUseCase;
      this.session = session;
      this.loadingLiveData = new MutableLiveData();
      this.cardsLiveData = new MutableLiveData();
   }

   @Override
   public void close() {
      // Close leaves the flow; it does not fetch the cards again.
      this.routing.navigateToDestination(R.id.action_finishMineTroFlow);
   }

   // Keeps only the cards whose associated station has a real id (not "99999" and not empty).
   public final void filterCardsWithAssociatedStation(ArrayList<FidelityCard> cards) {
      // A fresh list is built on each call, so an observer never sees a list that is still being
      // filled.
      ArrayList filteredCards = new ArrayList();
      Iterator iterator = cards.iterator();

      while(true) {
         while(true) {
            FidelityCard card;
            do {
               if (!iterator.hasNext()) {
                  // setValue delivers synchronously and must be called on the main thread, unlike
                  // postValue.
                  this.cardsLiveData.setValue(filteredCards);
                  return;
               }

               card = (FidelityCard)iterator.next();
            } while(card.getAssociatedStation() == null);

            if (!Intrinsics.areEqual(card.getAssociatedStation().getId(), "99999")) {
               CharSequence stationId = (CharSequence)card.getAssociatedStation().getId();
               boolean notEmpty = false;
               boolean missingId;
               if (stationId != null) {
                  if (stationId.length() == 0) {
                     missingId = true;
                  } else {
                     missingId = false;
                  }
               } else {
                  missingId = true;
               }

               // notEmpty is always false, so this branch leaves missingId false, and only the
               // null-or-empty test decides.
               if (!missingId) {
                  missingId = notEmpty;
               } else {
                  missingId = true;
               }

               // Example: station ids "12", "99999" and "" give a one-card list holding the "12"
               // card, and a null id is dropped just like the empty one.
               if (!missingId) {
                  filteredCards.add(card);
               }
            }
         }
      }
   }

   /**
    * The card is stored only when hasCardSelected is true. With false, the argument is ignored and
    * whatever the data source already held stays there. The action always carries
    * ComesFromCardDetail=false together with the given flag.
    */
   public final void navigateToChangeCard(boolean hasCardSelected, FidelityCard card) {
      if (hasCardSelected) {
         this.getCardsUseCase.localDataSource.setSelectedFidelityCard(card);
      }

      NavigationDirections.MineTroFlowAction action = new NavigationDirections.MineTroFlowAction();
      action.arguments.put("ComesFromCardDetail", Boolean.FALSE);
      action.arguments.put("hasCardSelected", hasCardSelected);
      Intrinsics.checkNotNullExpressionValue(action, "ChangeCardMineTroFr\u2026tHasCardSelected(hasCard)");
      this.routing.navigate(action);
   }
}
