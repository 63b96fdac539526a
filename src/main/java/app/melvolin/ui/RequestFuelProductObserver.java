/*
 * When a non-empty product list arrives, shows it on the request fuel screen and preselects a
 * button code. The stored bottled gas product's code wins; otherwise the historic order's product
 * code is used. If neither exists, nothing is posted.
 */
package app.melvolin.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.fuel_order.BottledGasProduct;
import com.welnevo.app.domain.entities.fuel_order.HistoricOrder;
import com.welnevo.app.presentation.fuel_orders.RequestFuelFragment;

import java.util.List;

public final class RequestFuelProductObserver<T> implements Observer {

  public final RequestFuelFragment fragment;

  public RequestFuelProductObserver(RequestFuelFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object o) {
    List list = (List) o;
    // The ternary yields 0 only for a non-null, non-empty list, so null or empty input does
    // nothing.
    if ((list == null || list.isEmpty() ? 1 : 0) == 0) {
      RequestFuelFragment.showProducts(fragment, list);
      BottledGasViewModel2 viewModel = fragment.getViewModel();
      if (viewModel.melvoLinUserDataInfoUseCase.getBottledGasProduct() != null) {
        MutableLiveData<String> buttonLiveData = viewModel.buttonLiveData;
        BottledGasProduct bottledGasProduct = viewModel.melvoLinUserDataInfoUseCase.getBottledGasProduct();
        // postValue hands the value to the main thread later, so observers see it only after this
        // call returns.
        buttonLiveData.postValue(bottledGasProduct != null ? bottledGasProduct.getCode() : null);
        return;
      }
      HistoricOrder historicOrder = viewModel.melvoLinUserDataInfoUseCase.getHistoricOrder();
      if (historicOrder != null) {
        viewModel.buttonLiveData.postValue(historicOrder.getProductCode());
      }
    }
  }
}
