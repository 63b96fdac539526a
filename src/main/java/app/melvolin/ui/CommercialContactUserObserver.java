/*
 * Pre-fills the commercial contact form from a User emitted by LiveData, writing first name, first
 * surname, city, e-mail and mobile into the fragment's matching edit texts.
 */
package app.melvolin.ui;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.authentication.Address;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.presentation.fuel_orders.CommercialContactFragment;

public final class CommercialContactUserObserver<T> implements Observer {
    public final CommercialContactFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        User userCommercialContact = (User) obj;
        CommercialContactFragment commercialContactFragment = this.fragment;
        // A null user leaves every field as it was, and each edit text that is not bound is
        // skipped on its own.
        if (userCommercialContact != null) {
            EditText editText = commercialContactFragment.nameEditText;
            if (editText != null) {
                editText.setText(userCommercialContact.getFirstName());
            }
            EditText editText2 = commercialContactFragment.surnameEditText;
            if (editText2 != null) {
                // Only the first surname is shown; the second last name is not read here.
                editText2.setText(userCommercialContact.getLastName1());
            }
            // Only the first address is used, and its town id becomes the city text; a null or
            // empty array leaves the city field untouched.
            Address[] address = userCommercialContact.getAddress();
            if (address != null) {
                if (!(address.length == 0)) {
                    EditText editText3 = commercialContactFragment.cityEditText;
                    if (editText3 != null) {
                        editText3.setText(address[0].getTownId());
                    }
                }
            }
            EditText editText4 = commercialContactFragment.emailEditText;
            if (editText4 != null) {
                editText4.setText(userCommercialContact.getEmail());
            }
            EditText editText5 = commercialContactFragment.phoneEditText;
            if (editText5 != null) {
                editText5.setText(userCommercialContact.getMobile());
            }
        }
    }

    public CommercialContactUserObserver(CommercialContactFragment commercialContactFragment) {
        this.fragment = commercialContactFragment;
    }
}
