/*
 * Observes a province id string and moves the fragment's selectProvinceSp spinner to the position
 * that provinceAdapter finds for it.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;
import app.presentation.poi.ProvinceSpinnerAdapter;
import com.welnevo.app.presentation.fuel_orders.HeatingOilOrderFragment;

public final class HeatingOilStringObserver<T> implements Observer<T> {
    public final HeatingOilOrderFragment fragment;

    public HeatingOilStringObserver(HeatingOilOrderFragment heatingOilOrderFragment) {
        this.fragment = heatingOilOrderFragment;
    }

    @Override
    public void onChanged(T t) {
        String str = (String) t;
        // Ignores null or empty ids, ids the adapter cannot place, and the case where the adapter
        // is not set yet.
        if (!(str == null || str.length() == 0)) {
            ProvinceSpinnerAdapter provinceSpinnerAdapter = this.fragment.provinceAdapter;
            Integer findPositionById = provinceSpinnerAdapter != null ? provinceSpinnerAdapter.findPositionById(str) : null;
            if (findPositionById != null) {
                int intValue = findPositionById.intValue();
                HeatingOilOrderFragment.getBinding(this.fragment).selectProvinceSp.setSelection(intValue);
            }
        }
    }
}
