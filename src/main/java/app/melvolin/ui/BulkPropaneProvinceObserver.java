/*
 * Reacts to a new list of towns on the bulk propane order screen by building a TownSpinnerAdapter,
 * storing it on the fragment and attaching it to the binding's spinner. If a town was already
 * saved in the order's local data source, its id is then posted to the view model's
 * spinnerPosition, so a separate observer can restore the selection.
 */
package app.melvolin.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.presentation.poi.TownSpinnerAdapter;

import com.welnevo.app.domain.entities.Town;
import com.welnevo.app.presentation.fuel_orders.BulkPropaneOrderFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BulkPropaneProvinceObserver<T> implements Observer<List<? extends Town>> {
    public final BulkPropaneOrderFragment fragment;

    public BulkPropaneProvinceObserver(BulkPropaneOrderFragment bulkPropaneOrderFragment) {
        this.fragment = bulkPropaneOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<? extends Town> t) {
        List<? extends Town> list = t;
        // A null list, or a fragment with no context, leaves the previous adapter and spinner
        // untouched.
        if (list != null) {
            Context context = this.fragment.getContext();
            if (context != null) {
                this.fragment.townAdapter = new TownSpinnerAdapter(context, (List<Town>) list);
                AppCompatSpinner appCompatSpinner = BulkPropaneOrderFragment.getBinding(this.fragment).spinner;
                Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.selectProvinceSp");
                appCompatSpinner.setAdapter(this.fragment.townAdapter);
                HeatingOilOrderViewModel viewModel = BulkPropaneOrderFragment.getViewModel(this.fragment);
                Town selectedTown = viewModel.userDataInfoUseCase.fuelsOrderLocalDataSource.getTown();
                if (selectedTown != null) {
                    viewModel.spinnerPosition.postValue(selectedTown.getId());
                }
            }
        }
    }
}
