/*
 * Callback for a distributor lookup that reaches its view model through the loader's viewModel
 * field. Progress is hidden for every result. A success maps each Poi to a UiPoi and publishes the
 * list. An error raises a heating fuel distributors server error.
 */
package app.melvolin.ui;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.map.entities.UiPoi;
import app.livedata.event.Result;
import com.welnevo.app.domain.entities.Poi;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the distributor lookup result into UI points for bulkPropaneDistributors.
 */
public final class HeatingFuelDistributorsResultHandler extends Lambda<Unit> implements Function1<Result<? extends List<? extends Poi>>, Unit> {
  public final FuelOrderSubmitAction loader;

  public HeatingFuelDistributorsResultHandler(FuelOrderSubmitAction loader) {
    super(1);
    this.loader = loader;
  }

  @Override
  public Unit invoke(Result<? extends List<? extends Poi>> result) {
    this.loader.viewModel.hideProgress();
    if (result instanceof Result.Success) {
      // A success with null data still publishes an empty list, so observers receive a list rather
      // than null.
      ArrayList<UiPoi> list = new ArrayList<>();
      Iterable pois = (List) ((Result.Success) result).data;
      if (pois != null) {
        for (Poi poi : (Iterable<Poi>) pois) {
          UiPoi uiPoi = this.loader.viewModel.poiMapper.map(poi);
          // Pois that the mapper maps to null are dropped. For example, three pois with one
          // unmappable give a list of two.
          if (uiPoi != null) {
            list.add(uiPoi);
          }
        }
      }
      // setValue delivers synchronously and must be called on the main thread.
      this.loader.viewModel.bulkPropaneDistributors.setValue(list);
    } else if (result instanceof Result.Error) {
      BaseViewModel viewModel = this.loader.viewModel;
      BaseViewModel.showErrorEvent$default(viewModel, TrackingTarget.APP, ErrorType.HEATING_FUEL_DISTRIBUTORS_ERROR, viewModel.context.getString(R.string.server_error), 0, null, null, null, null, 0, 0, null, null, 4088, null);
    }
    return Unit.INSTANCE;
  }
}
