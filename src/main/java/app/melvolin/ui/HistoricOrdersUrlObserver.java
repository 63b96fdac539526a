/*
 * Receives a URL lookup result for HistoricOrdersViewModel. It hides progress and posts the URL to
 * urlLiveData on success. On error it shows the history URL error with the exception's message and
 * then posts an empty string.
 */
package app.melvolin.ui;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoricOrdersUrlObserver extends Lambda<Unit> implements Function1<Result<String>,
    Unit> {

  public final HistoricOrdersViewModel viewModel;

  public HistoricOrdersUrlObserver(HistoricOrdersViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Result<String> result) {
    Intrinsics.checkNotNullParameter(result, "result");
    this.viewModel.hideProgress();
    if (result instanceof Result.Success) {
      ((MutableLiveData) viewModel.urlLiveData).setValue(((Result.Success) result).data);
    } else if (result instanceof Result.Error) {
      BaseViewModel.showErrorWithDefaults(this.viewModel, TrackingTarget.APP,
          ErrorType.HISTORIC_ORDERS_URL_ERROR,
          ((Result.Error) result).error.getMessage(),
          0, null, null, null, null, 0, 0, null, null, 4088, null);
      // Setting a value after the error means urlLiveData observers are notified on failure too,
      // not only on success.
      viewModel.urlLiveData.setValue("");
    }

    return Unit.INSTANCE;
  }
}
