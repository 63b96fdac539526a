/*
 * Completion callback that PlanRouteMainViewModel.fetchForbiddenWords hands to its use case.
 */
package app.planroute;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceNamesResultHandler extends Lambda<Unit> implements Function1<Result<? extends ArrayList<String>>, Unit> {
   public final PlanRouteMainViewModel viewModel;

   @Override
   public Unit invoke(Result<? extends ArrayList<String>> result) {
      // Progress is hidden before the type check, so a failed lookup also clears it; on error
      // nothing else happens and placeNamesLiveData keeps its last list.
      this.viewModel.hideProgress();
      if (result instanceof Result.Success) {
         ((MutableLiveData) this.viewModel.placeNamesLiveData).postValue(((Result.Success) result).data);
      }

      return Unit.INSTANCE;
   }

   public PlaceNamesResultHandler(PlanRouteMainViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
