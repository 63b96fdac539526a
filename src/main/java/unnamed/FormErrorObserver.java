/*
 * Shows validation errors on the address fields of a BottledGasOrderFormFragment, one field for
 * each kind: 0 is roadNameLayout, 1 is streetNameLayout and 2 is postalCodeLayout. Each emission
 * is cast to String and passed with that layout to ExtensionsKt.setErrorManagingSpace. Other kinds
 * throw NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.databinding.ExtensionsKt;
import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.presentation.fuel_orders.BottledGasOrderFormFragment;

public final class FormErrorObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public FormErrorObserver(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onChanged(T t) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    throw null;
                }
                // The layout fields can be null, and in that case the error is dropped instead of
                // throwing.
                CustomTextInputLayout customTextInputLayout = ((BottledGasOrderFormFragment)this.owner).postalCodeLayout;
                if (customTextInputLayout != null) {
                    // A cast to String accepts null, so a null emission is passed on to
                    // setErrorManagingSpace as it is.
                    ExtensionsKt.setErrorManagingSpace(customTextInputLayout, (String)t);
                }
            } else {
                CustomTextInputLayout customTextInputLayout = ((BottledGasOrderFormFragment)this.owner).streetNameLayout;
                if (customTextInputLayout != null) {
                    ExtensionsKt.setErrorManagingSpace(customTextInputLayout, (String)t);
                }
            }
        } else {
            CustomTextInputLayout customTextInputLayout = ((BottledGasOrderFormFragment)this.owner).roadNameLayout;
            if (customTextInputLayout != null) {
                ExtensionsKt.setErrorManagingSpace(customTextInputLayout, (String)t);
            }
        }
    }
}
