/*
 * Observes a Boolean LiveData for a RequestFuelFragment, with kind choosing the branch. Kind 1
 * shows progress on true and hides it on false. Kind 0 switches the postal code field between text
 * and number input, then moves the caret to the end. Other kinds throw NullPointerException.
 */
package unnamed;

import android.text.Editable;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.RequestFuelFragment;

public final class PostalCodeObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public PostalCodeObserver(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onChanged(T t) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            Boolean bl = (Boolean)t;
            if (bl.booleanValue()) {
                RequestFuelFragment.showProgress((RequestFuelFragment)this.owner);
            } else {
                RequestFuelFragment.hideProgress((RequestFuelFragment)this.owner);
            }
        } else {
            Boolean bl = (Boolean)t;
            // 1 is text input, 2 is number input
            if (bl.booleanValue()) {
                RequestFuelFragment.getBinding((RequestFuelFragment)this.owner).postalCodeEditText.setInputType(1);
            } else {
                RequestFuelFragment.getBinding((RequestFuelFragment)this.owner).postalCodeEditText.setInputType(2);
            }
            // The caret is placed after the last character once the input type is set. For text of
            // length 5 the selection becomes 5, and null text skips this step.
            Editable editable = RequestFuelFragment.getBinding((RequestFuelFragment)this.owner).postalCodeEditText.getText();
            if (editable != null) {
                RequestFuelFragment.getBinding((RequestFuelFragment)this.owner).postalCodeEditText.setSelection(editable.length());
            }
        }
    }
}
