/*
 * Moves the bulk propane spinner to the entry whose id matches the observed Integer, looking up
 * the position through the fragment's town adapter.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.presentation.poi.TownSpinnerAdapter;

import com.welnevo.app.presentation.fuel_orders.BulkPropaneOrderFragment;

public final class BulkPropaneSelectionIndexObserver<T> implements Observer<Integer> {
    public final BulkPropaneOrderFragment fragment;

    public BulkPropaneSelectionIndexObserver(BulkPropaneOrderFragment bulkPropaneOrderFragment) {
        this.fragment = bulkPropaneOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Integer t) {
        Number num;
        TownSpinnerAdapter townSpinnerAdapter = this.fragment.townAdapter;
        if (townSpinnerAdapter != null) {
            num = townSpinnerAdapter.findPositionById(t);
        } else {
            num = null;
        }
        // No change is made when the adapter has not been created yet or the lookup yields null,
        // so an id that arrives before the town list exists is ignored.
        if (num != null) {
            BulkPropaneOrderFragment.getBinding(this.fragment).spinner.setSelection(num.intValue());
        }
    }
}
