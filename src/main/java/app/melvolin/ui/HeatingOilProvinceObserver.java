/*
 * Handles a new province list on the heating oil order screen. It wraps the list in a
 * ProvinceSpinnerAdapter kept on the fragment and attaches that adapter to the selectProvinceSp
 * spinner. When the order's local data source already holds a province, its id is posted to the
 * view model's messageLiveData, so whatever observes that stream can apply the saved choice.
 */
package app.melvolin.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.presentation.poi.ProvinceSpinnerAdapter;

import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.presentation.fuel_orders.HeatingOilOrderFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HeatingOilProvinceObserver<T> implements Observer<List<? extends Province>> {
    public final HeatingOilOrderFragment fragment;

    public HeatingOilProvinceObserver(HeatingOilOrderFragment heatingOilOrderFragment) {
        this.fragment = heatingOilOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<? extends Province> t) {
        List<? extends Province> list = t;
        // If the list is null or the fragment has no context, nothing changes, including the
        // adapter field.
        if (list != null) {
            Context context = this.fragment.getContext();
            if (context != null) {
                this.fragment.provinceAdapter = new ProvinceSpinnerAdapter(context, (List<Province>) list);
                AppCompatSpinner appCompatSpinner = HeatingOilOrderFragment.getBinding(this.fragment).selectProvinceSp;
                Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.selectProvinceSp");
                appCompatSpinner.setAdapter(this.fragment.provinceAdapter);
                BulkPropanePresenter viewModel = HeatingOilOrderFragment.getViewModel(this.fragment);
                Province selectedProvince = viewModel.userDataUseCase.fuelsOrderLocalDataSource.getProvince();
                if (selectedProvince != null) {
                    viewModel.messageLiveData.postValue(selectedProvince.getId());
                }
            }
        }
    }
}
