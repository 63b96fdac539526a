/*
 * Observer that fills the bulk propane fragment's province spinner when a province list arrives.
 * It then reselects the province already stored in the order data through the fragment's view
 * model.
 */
package app.melvolin.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.presentation.poi.ProvinceSpinnerAdapter;
import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.presentation.fuel_orders.BulkPropaneOrderFragment;

import java.util.List;

public final class ProvincesObserver<T> implements Observer<List<Province>> {
  public final BulkPropaneOrderFragment fragment;

  public ProvincesObserver(BulkPropaneOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(List<Province> provinces) {
    // A null list, or a fragment with no context such as one not attached, is ignored and the
    // spinner stays as it was.
    if (provinces != null) {
      Context context = this.fragment.getContext();
      if (context != null) {
        BulkPropaneOrderFragment owner = this.fragment;
        // A new adapter is built for every update. It is kept on the fragment as provinceAdapter
        // and then set on the spinner.
        owner.provinceAdapter = new ProvinceSpinnerAdapter(context, provinces);
        BulkPropaneOrderFragment.getBinding(this.fragment).spinner.setAdapter(this.fragment.provinceAdapter);
        HeatingOilOrderViewModel viewModel = BulkPropaneOrderFragment.getViewModel(this.fragment);
        // The stored province comes from the order repository's local data source, so it is the
        // one saved with the current order.
        Province province = viewModel.userDataInfoUseCase.fuelsOrderLocalDataSource.getProvince();
        if (province != null) {
          // postValue delivers on the main thread later, not immediately. With no selected
          // province, selectedProvinceId keeps its value.
          viewModel.selectedProvinceId.postValue(province.getId());
        }
      }
    }

  }
}
