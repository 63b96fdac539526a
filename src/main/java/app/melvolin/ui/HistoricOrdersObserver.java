/*
 * Handles the historic orders response for HistoricOrdersViewModel. On success it rebuilds the
 * view model's request-code index from scratch and publishes the mapped order list, or null when
 * the list is missing or empty. On error it either logs and shows the session-expired error or
 * shows a generic history error. Progress is hidden before either branch.
 */
package app.melvolin.ui;

import com.welnevo.app.domain.entities.fuel_order.HistoricOrder;
import com.welnevo.app.domain.entities.fuel_order.HistoricOrderResponse;
import com.welnevo.app.network.SessionExpirationException;
import com.welnevo.welnevo.R;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.logging.Logger2;
import app.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class HistoricOrdersObserver extends Lambda<Unit> implements Function1<Result<HistoricOrderResponse>,
    Unit> {

  public final HistoricOrdersViewModel viewModel;

  public HistoricOrdersObserver(HistoricOrdersViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Result<HistoricOrderResponse> result) {
    Intrinsics.checkNotNullParameter(result, "result");
    this.viewModel.hideProgress();
    if (result instanceof Result.Success) {
      // A fresh map replaces the old one on each success, so codes from earlier responses do not
      // linger. Orders with a null request code are skipped, and a repeated code keeps the last
      // order seen.
      this.viewModel.ordersByRequestCode = new LinkedHashMap();
      Result.Success successResult = (Result.Success) result;

      // getData() is dereferenced without a check, so this path needs the response to carry a data
      // object.
      Iterable requestList = ((HistoricOrderResponse) successResult.data).getData().getRequestList();
      if (requestList != null) {
        Iterator iterator = requestList.iterator();

        while (iterator.hasNext()) {
          HistoricOrder order = (HistoricOrder) iterator.next();
          if (order.getRequestCode() != null) {
            this.viewModel.ordersByRequestCode.put(order.getRequestCode(), order);
          }
        }
      }

      if (((HistoricOrderResponse) successResult.data).getData().getRequestList() != null
          && !((HistoricOrderResponse) successResult.data).getData().getRequestList().isEmpty()) {
        // transform data
        List rawHistoricOrderList = ((HistoricOrderResponse) successResult.data).getData().getRequestList();
        // toList copies the mapper output into a new list before it is posted; setValue must be
        // called on the main thread.
        this.viewModel.historicOrdersLiveData.setValue(CollectionsKt
            .toList(this.viewModel.historicOrderListMapper.map(rawHistoricOrderList)));
      } else {
        // Posting null rather than an empty list is how observers learn there are no orders.
        this.viewModel.historicOrdersLiveData.setValue(null);
      }
    } else if (result instanceof Result.Error) {
      HistoricOrdersViewModel viewModel = this.viewModel;
      Result.Error errorResult = (Result.Error) result;
      // Fetched before the branch, but used only for the generic error.
      String errorMessage = viewModel.context.getString(R.string.error_retrieving_history_orders);
      Throwable error = errorResult.error;
      // On session expiry the message is logged, or a fixed fallback text when the exception has
      // none, and only if a logger is present. It is then handled by the base session-expired
      // error instead of the generic one.
      if (error instanceof SessionExpirationException) {
        String message = error.getMessage();
        if (message == null) {
          message = "Expired Session!!";
        }
        Logger2 logger = viewModel.logger;
        if (logger != null) {
          logger.log(message);
        }
        viewModel.showSessionExpiredError();
      } else {
        BaseViewModel.showErrorWithDefaults(viewModel, TrackingTarget.APP, ErrorType.HISTORIC_ORDERS_ERROR,
            errorMessage, 0, null, null, null, null, 0, 0, null, null, 4088, null);
      }
    }

    return Unit.INSTANCE;
  }
}
