/*
 * Selects the spinner entry that matches the observed String id, using the fragment's
 * provinceAdapter to turn the id into a position.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.presentation.poi.ProvinceSpinnerAdapter;

import com.welnevo.app.presentation.fuel_orders.BulkPropaneOrderFragment;

public final class BulkPropaneSelectionObserver<T> implements Observer<String> {
    public final BulkPropaneOrderFragment fragment;

    public BulkPropaneSelectionObserver(BulkPropaneOrderFragment bulkPropaneOrderFragment) {
        this.fragment = bulkPropaneOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(String t) {
        Number num;
        String str = t;
        // Null or empty ids are skipped. So is any id seen before provinceAdapter exists, or one
        // the lookup maps to null; in those cases the spinner keeps its current selection.
        if (!(str == null || str.length() == 0)) {
            ProvinceSpinnerAdapter provinceSpinnerAdapter = this.fragment.provinceAdapter;
            if (provinceSpinnerAdapter != null) {
                num = provinceSpinnerAdapter.findPositionById(str);
            } else {
                num = null;
            }
            if (num != null) {
                BulkPropaneOrderFragment.getBinding(this.fragment).spinner.setSelection(num.intValue());
            }
        }
    }
}
