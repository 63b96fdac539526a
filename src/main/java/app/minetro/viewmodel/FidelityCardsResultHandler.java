/*
 * Handles the result of a fidelity-card request for MineTroViewModel. On success it keeps only the
 * cards that pass a flag and status check, stores them in the cards use case's local data source,
 * and then passes the same list to the view model's station filter. On error it hands the failure
 * to the base class error handling.
 */
package app.minetro.viewmodel;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModelFragment;

import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.domain.entities.cards.FidelityCardsResponse;
import com.welnevo.app.domain.entities.cards.FidelityCardsResponseData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FidelityCardsResultHandler extends Lambda<Unit> implements Function1<Result<? extends FidelityCardsResponse>, Unit> {
   public final MineTroViewModel viewModel;

   public FidelityCardsResultHandler(MineTroViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(Result<? extends FidelityCardsResponse> result) {
      Intrinsics.checkNotNullParameter(result, "result");
      // Runs before the type checks, so progress is hidden even for a Result that is neither
      // Success nor Error.
      viewModel.hideProgress();
      if (result instanceof Result.Success) {
         ArrayList associableCards = new ArrayList();
         FidelityCardsResponseData data = ((FidelityCardsResponse)((Result.Success)result).data).getData();
         // Null data or null ptvCards leave the list empty, and that empty list is still stored
         // and filtered.
         if (data != null) {
            FidelityCard[] ptvCards = data.getPtvCards();
            if (ptvCards != null) {
               int count = ptvCards.length;

               for(int index = 0; index < count; ++index) {
                  FidelityCard card = ptvCards[index];
                  // Example: a card with flag "S" and status "ALTA" is kept, while one with flag
                  // "N", or with any status other than "ALTA", is dropped.
                  if (Intrinsics.areEqual(card.getCanAssociateStationFlag(), "S") && Intrinsics.areEqual(card.getStatus(), "ALTA")) {
                     associableCards.add(card);
                  }
               }
            }
         }

         // Storing comes before filtering, so the local data source holds every associable card,
         // including those with no associated station.
         viewModel.getCardsUseCase.localDataSource.setFidelityCards((ArrayList)associableCards);
         viewModel.filterCardsWithAssociatedStation((ArrayList)associableCards);
      } else if (result instanceof Result.Error) {
         BaseViewModelFragment.handleError$default(viewModel, TrackingTarget.APP, ErrorType.CARD_CHANGE_USUAL_STATION_ERROR, (Result.Error)result, 0, null, 24, null);
      }

      return Unit.INSTANCE;
   }
}
