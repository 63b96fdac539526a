/*
 * Spinner selection listener that copies the chosen DocumentTypeItem's document type into the
 * registration view model's selectedDocumentType, reaching the fragment through the
 * RegistrationSpinnerObserver that created it.
 */
package app.registration;

import android.view.View;
import android.widget.AdapterView;

import app.document.model.DocumentTypeItem;

import com.welnevo.app.domain.entities.DocumentTypeId;
import com.welnevo.app.presentation.registration.RegistrationFirstStepFragment;

import java.util.List;

public final class DocumentTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final RegistrationSpinnerObserver owner;

    public DocumentTypeSelectionListener(RegistrationSpinnerObserver registrationSpinnerObserver, List list) {
        this.owner = registrationSpinnerObserver;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        DocumentTypeId documentTypeId = null;
        // Selected items that are not DocumentTypeItem objects are ignored, and a null
        // documentType keeps the previous selectedDocumentType.
        if (adapterView.getSelectedItem() instanceof DocumentTypeItem) {
            // requireViewModel is a static helper on the fragment class, called with the fragment
            // held by the owning observer.
            RegistrationSecondStepViewModel viewModel = RegistrationFirstStepFragment.requireViewModel(this.owner.fragment);
            Object selectedItem = adapterView.getSelectedItem();
            if (!(selectedItem instanceof DocumentTypeItem)) {
                selectedItem = null;
            }
            DocumentTypeItem documentTypeItem = (DocumentTypeItem) selectedItem;
            if (documentTypeItem != null) {
                documentTypeId = documentTypeItem.documentType;
            }
            if (viewModel == null) {
                // throw null raises a NullPointerException if requireViewModel returned null.
                throw null;
            }
            if (documentTypeId != null) {
                viewModel.selectedDocumentType = documentTypeId;
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
