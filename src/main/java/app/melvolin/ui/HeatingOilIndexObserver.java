/*
 * Observes an Integer id and moves the fragment's selectProvinceSp spinner to the position that
 * townAdapter gives for that id.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;
import app.presentation.poi.TownSpinnerAdapter;
import com.welnevo.app.presentation.fuel_orders.HeatingOilOrderFragment;

public final class HeatingOilIndexObserver<T> implements Observer<T> {
    public final HeatingOilOrderFragment fragment;

    public HeatingOilIndexObserver(HeatingOilOrderFragment heatingOilOrderFragment) {
        this.fragment = heatingOilOrderFragment;
    }

    @Override
    public void onChanged(T t) {
        Integer num = (Integer) t;
        TownSpinnerAdapter townSpinnerAdapter = this.fragment.townAdapter;
        // Nothing happens while the adapter is not set yet or when it finds no position for the
        // id.
        Integer findPositionById = townSpinnerAdapter != null ? townSpinnerAdapter.findPositionById(num) : null;
        if (findPositionById != null) {
            int intValue = findPositionById.intValue();
            HeatingOilOrderFragment.getBinding(this.fragment).selectProvinceSp.setSelection(intValue);
        }
    }
}
