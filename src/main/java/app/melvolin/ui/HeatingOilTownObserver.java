/*
 * Handles a new town list on the heating oil order screen. It builds a TownSpinnerAdapter, stores
 * it as the fragment's townAdapter and sets it on the selectProvinceSp spinner, replacing whatever
 * adapter that spinner held. If a town is already saved in the order's local data source, its id
 * is posted to selectedProvinceLiveData.
 */
package app.melvolin.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.presentation.poi.TownSpinnerAdapter;

import com.welnevo.app.domain.entities.Town;
import com.welnevo.app.presentation.fuel_orders.HeatingOilOrderFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HeatingOilTownObserver<T> implements Observer<List<? extends Town>> {
    public final HeatingOilOrderFragment fragment;

    public HeatingOilTownObserver(HeatingOilOrderFragment heatingOilOrderFragment) {
        this.fragment = heatingOilOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<? extends Town> t) {
        // A null list or a fragment without context is ignored. The saved town id is posted only
        // after the new adapter is in place, so the observer of that stream can look up its
        // position.
        if (t != null) {
            Context context = this.fragment.getContext();
            if (context != null) {
                this.fragment.townAdapter = new TownSpinnerAdapter(context, (List<Town>) t);
                AppCompatSpinner appCompatSpinner = HeatingOilOrderFragment.getBinding(this.fragment).selectProvinceSp;
                Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.selectProvinceSp");
                appCompatSpinner.setAdapter(this.fragment.townAdapter);
                BulkPropanePresenter viewModel = HeatingOilOrderFragment.getViewModel(this.fragment);
                Town selectedTown = viewModel.userDataUseCase.fuelsOrderLocalDataSource.getTown();
                if (selectedTown != null) {
                    viewModel.selectedProvinceLiveData.postValue(selectedTown.getId());
                }
            }
        }
    }
}
