/*
 * Moves the filter spinner to the bill type emitted by the LiveData, looking up its position in
 * the fragment's current spinner adapter.
 */
package app.bills;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import app.bills.model.UiBillType;
import com.welnevo.app.presentation.bills.BillsFragment;

public final class SelectedBusinessObserver<T> implements Observer {
    public final BillsFragment fragment;

    @Override
    public void onChanged(Object o) {
        UiBillType billType = (UiBillType) o;
        ArrayAdapter<UiBillType> spinnerAdapter = fragment.spinnerAdapter;
        if (spinnerAdapter != null) {
            Spinner spinner = fragment.spinner;
            if (spinner != null) {
                // getPosition finds the item by equality, so the emitted bill type must match one
                // of the adapter's entries; when none matches, the position is -1.
                spinner.setSelection(spinnerAdapter.getPosition(billType));
            }
        }
    }

    public SelectedBusinessObserver(BillsFragment fragment) {
        this.fragment = fragment;
    }
}
