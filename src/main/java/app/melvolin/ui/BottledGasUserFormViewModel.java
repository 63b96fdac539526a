/*
 * Drives the bottled gas user form. It fills userFormState with the logged-in user's details and
 * validates what the form sends. When validation passes, it stores a UserDataFormState in the
 * order repository's local data source and routes on to the order form. canGoBack clears only the
 * stored user form state before navigating up, while close clears the whole local data source and
 * ends the request flow.
 */
package app.melvolin.ui;

import app.order.state.UserDataFormState;
import app.registration.RegistrationField;
import android.util.Patterns;
import com.welnevo.app.domain.entities.DocumentTypeId;
import com.welnevo.app.domain.entities.authentication.User;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.distributor.params.v2.FuelsOrderRepository;
import app.domain.usecases.authentication.SessionHelper;
import app.presentation.base.BaseViewModelFragment;
import app.document.model.DocumentTypeItem;
import com.welnevo.welnevo.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BottledGasUserFormViewModel extends BaseViewModelFragment {
    public final BottledGasRouting bottledGasRouting;
    /**
     * Holds the errors of the latest onContinueButtonClicked call, keyed by RegistrationField
     * code; each call replaces the map rather than merging into it.
     */
    public Map<Integer, String> errorsMap;
    public final FuelsOrderRepository melvoLinUserDataInfoUseCase;
    public final MutableLiveData<List<DocumentTypeItem>> productsLiveData;
    public final SessionHelper sessionUseCase;
    /**
     * Emits only when validation fails, so a later successful call leaves the previous error map
     * in place.
     */
    public final MutableLiveData<Map<Integer, String>> showErrorLiveData;
    public final MutableLiveData<UiUserResume> userFormState;

    public BottledGasUserFormViewModel(Context context, BottledGasRouting bottledGasRouting, SessionHelper sessionHelper, FuelsOrderRepository fuelsOrderRepository) {
        super(context, bottledGasRouting, null, null, 12);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bottledGasRouting, "bottledGasRouting");
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionUseCase");
        Intrinsics.checkNotNullParameter(fuelsOrderRepository, "melvoLinUserDataInfoUseCase");
        this.bottledGasRouting = bottledGasRouting;
        this.sessionUseCase = sessionHelper;
        this.melvoLinUserDataInfoUseCase = fuelsOrderRepository;
        this.productsLiveData = new MutableLiveData<>();
        this.userFormState = new MutableLiveData<>();
        this.errorsMap = new LinkedHashMap();
        this.showErrorLiveData = new MutableLiveData<>();
    }

    @Override
    public boolean canGoBack() {
        // The saved user form state is cleared before leaving, and returning true reports the back
        // press as handled.
        this.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.setUserDataFormState(null);
        this.bottledGasRouting.navigateUp();
        return true;
    }

    @Override
    public void close() {
        // Unlike canGoBack, this clears the whole local data source before finishing the flow.
        this.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.clear();
        this.bottledGasRouting.navigateToAction(R.id.action_finishRequestFuelFlow);
    }

    /**
     * Shows the data of the logged-in user, which the order will carry. Nothing is shown without
     * a logged-in user.
     */
    public final void loadUserData() {
        User user = this.sessionUseCase.getUser();
        if (user == null) {
            return;
        }
        // The surname joins both last names with a space: lastName1 "A" and lastName2 "B" give "A
        // B". A null or empty second name leaves just the first, and a null first name starts from
        // an empty string, so "B" alone gives " B".
        String surname = user.getLastName1() != null ? user.getLastName1() : "";
        if (user.getLastName2() != null && !user.getLastName2().isEmpty()) {
            surname = surname + " " + user.getLastName2();
        }
        // setValue must be called on the main thread, unlike the postValue used by the observers;
        // the document type is fixed to Nif_Nie here.
        this.userFormState.setValue(new UiUserResume(user.getFirstName(), surname,
                DocumentTypeId.Nif_Nie.id, user.getDocumentId(), user.getEmail(), user.getMobile()));
    }

    /**
     * Keeps the shown user data as the order's user data and moves on to the order form.
     */
    public final void confirmUserData() {
        UiUserResume userData = this.userFormState.getValue();
        if (userData == null) {
            return;
        }
        // The stored state uses Nif_Nie whatever the shown data hold, and navigation uses the user
        // data screen's action rather than the user form's.
        this.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.setUserDataFormState(new UserDataFormState(
                userData.name, userData.surname, DocumentTypeId.Nif_Nie, userData.documentNumber,
                userData.email, userData.phone, false, 0));
        this.bottledGasRouting.navigateToAction(R.id.action_BottledGasUserDataDest_to_bottledGasOrderFormDest);
    }

    /**
     * Checks the user form: name, surnames and document number must be given, the e-mail must be
     * an address and the phone nine digits. Each failing field gets its message on its own input
     * (keyed by its RegistrationField code); with none failing, the data are kept for the order and
     * the order form opens.
     */
    public final void onContinueButtonClicked(String name, String surname, DocumentTypeId documentType,
                                              String documentNumber, String email, String phone) {
        // A LinkedHashMap keeps the errors in the order the checks run: name, surname, document,
        // e-mail, phone.
        Map<Integer, String> errors = new LinkedHashMap<>();
        if (name == null || name.trim().isEmpty()) {
            errors.put(RegistrationField.NAME.code, getString(R.string.error_empty_name));
        }
        if (surname == null || surname.trim().isEmpty()) {
            errors.put(RegistrationField.SURNAME.code, getString(R.string.error_surname_not_valid));
        }
        if (documentNumber == null || documentNumber.trim().isEmpty()) {
            errors.put(RegistrationField.DOCUMENT.code, getString(R.string.error_document_empty));
        }
        // The e-mail is trimmed before it is matched against Android's EMAIL_ADDRESS pattern; a
        // null e-mail fails the same way as a malformed one.
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            errors.put(RegistrationField.EMAIL.code, getString(R.string.error_email));
        }
        // Phone gets one of two messages: a blank value gives error_enter_phone; otherwise the
        // trimmed value must be exactly nine digits, so "123456789" passes while "12345678" or
        // "123 456 789" get error_phone.
        if (phone == null || phone.trim().isEmpty()) {
            errors.put(RegistrationField.PHONE.code, getString(R.string.error_enter_phone));
        } else if (!phone.trim().matches("[0-9]{9}")) {
            errors.put(RegistrationField.PHONE.code, getString(R.string.error_phone));
        }
        this.errorsMap = errors;
        // Any error stops here before anything is stored, so the local data source keeps its
        // previous user state.
        if (!errors.isEmpty()) {
            this.showErrorLiveData.setValue(errors);
            return;
        }
        // Every field passed its check, so none is null here; all are stored trimmed, and a null
        // document type falls back to Nif_Nie.
        this.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.setUserDataFormState(new UserDataFormState(
                name.trim(), surname.trim(), documentType != null ? documentType : DocumentTypeId.Nif_Nie,
                documentNumber.trim(), email.trim(), phone.trim(), false, 0));
        this.bottledGasRouting.navigateToAction(R.id.action_BottledGasUserFormDest_to_bottledGasOrderFormDest);
    }
}
