/*
 * Holds the state of the second registration step: the registration configuration, field labels
 * keyed by integer, the selected document type, and the list of document types. The last three are
 * exposed as LiveData. The injected use cases and mapper are kept as fields for callers. A back
 * press or a secondary button click with code 1 closes the step, and closing routes to the
 * finish-registration action.
 */
package app.registration;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.welnevo.app.domain.entities.DocumentTypeId;
import com.welnevo.app.domain.entities.authentication.RegistrationConfigData;
import com.welnevo.welnevo.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.MasterDataTextSource;
import app.document.mapper.DocumentTypeMapperFactory;
import app.document.model.DocumentTypeItem;
import app.domain.usecases.authentication.GetRegistrationConfigDataUseCase;
import app.domain.usecases.authentication.RegisterUserUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

public final class RegistrationSecondStepViewModel extends BaseViewModelFragment {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public RegistrationConfigData registrationConfig;
    public Map<Integer, String> fieldLabels;
    /**
     * Fixed keys for the two form variants, held as plain instance constants rather than computed.
     */
    public final String spanishFormKey = "cnf_form_reg_es";
    public final String portugueseFormKey = "cnf_form_reg_pt";
    public final MutableLiveData<Map<Integer, String>> fieldLabelsData;
    public DocumentTypeId selectedDocumentType;
    public final MutableLiveData<DocumentTypeId> selectedDocumentTypeData;
    public final MutableLiveData<List<DocumentTypeItem>> documentTypesData;
    public final RegistrationRouter routing;
    public final WebviewUseCase webviewUseCase;
    public final GetRegistrationConfigDataUseCase getRegistrationConfigDataUseCase;
    public final SessionHelper sessionUseCase;
    public final BusinessMasterDataLoader getBusinessMasterDataUseCase;
    public final DocumentTypeMapperFactory documentTypeListMapper;
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final RegisterUserUseCase registerUserUseCase;

    public RegistrationSecondStepViewModel(final Context context, final RegistrationRouter routing, final WebviewUseCase webviewUseCase, final SessionHelper sessionUseCase, final BusinessMasterDataLoader getBusinessMasterDataUseCase, final DocumentTypeMapperFactory documentTypeListMapper, final GetRegistrationConfigDataUseCase getRegistrationConfigDataUseCase, final MasterDataTextSource loadMasterDataValueUseCase, final RegisterUserUseCase registerUserUseCase) {
        // routing goes to the base class as well as being kept here, so both hold the same router
        // instance.
        super(context, routing, null, null, 12);
        this.routing = routing;
        this.webviewUseCase = webviewUseCase;
        this.sessionUseCase = sessionUseCase;
        this.getBusinessMasterDataUseCase = getBusinessMasterDataUseCase;
        this.documentTypeListMapper = documentTypeListMapper;
        this.getRegistrationConfigDataUseCase = getRegistrationConfigDataUseCase;
        this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
        this.registerUserUseCase = registerUserUseCase;
        // The three LiveData holders start with no value set, so observers receive nothing until a
        // value is posted.
        this.fieldLabelsData = new MutableLiveData<Map<Integer, String>>();
        this.selectedDocumentTypeData = new MutableLiveData<DocumentTypeId>();
        this.documentTypesData = new MutableLiveData<List<DocumentTypeItem>>();
        // An insertion-ordered map, so labels keep the order in which they are added; it starts
        // empty, not null.
        this.fieldLabels = new LinkedHashMap<>();
    }

    /**
     * The base handling runs first; only code 1 also closes the step, and other codes get just the
     * base behaviour.
     */
    @Override
    public final void onBackPressed2(final int n) {
        super.onBackPressed2(n);
        if (n == 1) {
            this.close();
        }
    }

    /**
     * Follows the same rule as the back press: code 1 closes the step after the base handling.
     */
    @Override
    public final void onSecondaryButtonClick(final int n) {
        super.onSecondaryButtonClick(n);
        if (n == 1) {
            this.close();
        }
    }

    /**
     * Jumps straight to the finish-registration action instead of navigating up.
     */
    @Override
    public final void close() {
        this.routing.navigateToDestination(R.id.action_finishRegistration);
    }
}
