/*
 * Shows each emitted String as the error of the card number input layout in the nomination form,
 * through setErrorManagingSpace. A null value is handed on unchanged.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import com.welnevo.app.components.CustomTextInputLayout;
import app.databinding.ExtensionsKt;
import com.welnevo.app.presentation.cards.CardNominationFormFragment;

public final class CardNumberObserver<T> implements Observer {
    public final CardNominationFormFragment fragment;

    public CardNumberObserver(CardNominationFormFragment arg1) {
        this.fragment = arg1;
    }

    @Override
    public void onChanged(Object obj) {
        // A value that is not a String makes this cast throw ClassCastException.
        String str = (String) obj;
        CustomTextInputLayout customTextInputLayout = CardNominationFormFragment.getBinding(this.fragment).cardNumberInputLayout;
        ExtensionsKt.setErrorManagingSpace(customTextInputLayout, str);
    }
}
