/*
 * Keeps the registration document-type spinner in step with the observed DocumentTypeId: on each
 * change it asks the fragment's spinner adapter for that id's position and selects that position.
 */
package app.registration;

import android.widget.Spinner;

import androidx.lifecycle.Observer;

import app.presentation.poi.DocumentTypeSpinnerAdapter;

import com.welnevo.app.domain.entities.DocumentTypeId;
import com.welnevo.app.presentation.registration.RegistrationFirstStepFragment;

public final class DocumentTypeObserver<T> implements Observer<DocumentTypeId> {
    public final RegistrationFirstStepFragment fragment;

    public DocumentTypeObserver(RegistrationFirstStepFragment registrationFirstStepFragment) {
        this.fragment = registrationFirstStepFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(DocumentTypeId documentTypeId) {
        DocumentTypeSpinnerAdapter documentTypeSpinnerAdapter = this.fragment.adapter;
        Integer position = null;
        if (documentTypeSpinnerAdapter != null) {
            position = documentTypeSpinnerAdapter.findPositionById(documentTypeId.getId());
        }
        // Nothing happens when the adapter is not yet built, the id has no position or the spinner
        // is absent; an id that arrives before the document types load is not applied again later
        // by this observer.
        if (position != null) {
            int intValue = position.intValue();
            Spinner spinner = this.fragment.documentTypeSpinner;
            if (spinner != null) {
                spinner.setSelection(intValue);
            }
        }
    }
}
