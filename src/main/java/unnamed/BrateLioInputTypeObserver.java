/*
 * Configures a BrateLioFragment from two boolean streams selected by id. Id 0 switches the
 * postal-code field's input type and then moves the cursor to the end of its text. Id 1 shows or
 * dismisses the progress indicator, and any other id throws.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.my_datas.BrateLioFragment;

public final class BrateLioInputTypeObserver<T> implements Observer {
    // Selects which observed value this instance reacts to
    public final int id;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                Boolean progress = (Boolean) obj;
                if (progress.booleanValue()) {
                    BrateLioFragment.showProgressIndicator((BrateLioFragment) this.target);
                } else {
                    BrateLioFragment.dismissProgressIndicator((BrateLioFragment) this.target);
                }
            } else {
                throw null;
            }
        } else {
            Boolean isPortugal = (Boolean) obj;
            // Input type 1 is InputType.TYPE_CLASS_TEXT, which allows letters, and 2 is
            // TYPE_CLASS_NUMBER, which allows digits only.
            if (isPortugal.booleanValue()) {
                EditText editText = ((BrateLioFragment) this.target).postalCodeInput;
                if (editText != null) {
                    editText.setInputType(1);
                }
            } else {
                EditText editText2 = ((BrateLioFragment) this.target).postalCodeInput;
                if (editText2 != null) {
                    editText2.setInputType(2);
                }
            }
            // The selection is set to the text length, which puts the cursor after the last
            // character; for the text "1000" the cursor goes to position 4.
            AppCompatEditText postalCodeInput = ((BrateLioFragment) this.target).postalCodeInput;
            if (postalCodeInput != null) {
                Editable text = postalCodeInput.getText();
                if (text != null) {
                    EditText editText3 = ((BrateLioFragment) this.target).postalCodeInput;
                    if (editText3 != null) {
                        editText3.setSelection(text.length());
                    }
                }
            }
        }
    }

    public BrateLioInputTypeObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
