/*
 * Fills the document-type spinner whenever a new list of DocumentTypeItem arrives: it builds a
 * fresh DocumentTypeSpinnerAdapter, stores it on the fragment where DocumentTypeObserver looks up
 * positions, sets it on the spinner and attaches a DocumentTypeSelectionListener that writes
 * selections to the view model.
 */
package app.registration;

import android.content.Context;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import app.document.model.DocumentTypeItem;
import app.presentation.poi.DocumentTypeSpinnerAdapter;

import com.welnevo.app.presentation.registration.RegistrationFirstStepFragment;

import java.util.List;

public final class RegistrationSpinnerObserver<T> implements Observer<List<DocumentTypeItem>> {
    public final RegistrationFirstStepFragment fragment;

    public RegistrationSpinnerObserver(RegistrationFirstStepFragment registrationFirstStepFragment) {
        this.fragment = registrationFirstStepFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<DocumentTypeItem> list) {
        Context context = this.fragment.getContext();
        // Without a context, as when the fragment is not attached, the list is dropped and the
        // earlier adapter stays.
        if (context != null) {
            RegistrationFirstStepFragment registrationFirstStepFragment = this.fragment;
            // The adapter is stored on the fragment even when the spinner is null, so position
            // lookups still work.
            registrationFirstStepFragment.adapter = new DocumentTypeSpinnerAdapter(context, list);
            Spinner spinner = registrationFirstStepFragment.documentTypeSpinner;
            if (spinner != null) {
                spinner.setAdapter(registrationFirstStepFragment.adapter);
            }
            if (spinner != null) {
                spinner.setOnItemSelectedListener(new DocumentTypeSelectionListener(this, list));
            }
        }
    }
}
