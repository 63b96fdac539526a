package app.melvolin.ui;

import app.order.state.UserDataFormState;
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

/**
 * Holds state for the bottled gas user form: document types, prefilled user data, and per-field
 * error messages keyed by integer.
 */
public final class BottledGasUserFormViewModel extends BaseViewModelFragment {
    public final BottledGasRouting bottledGasRouting;
    public Map<Integer, String> errorsMap;
    public final FuelsOrderRepository melvoLinUserDataInfoUseCase;
    public final MutableLiveData<List<DocumentTypeItem>> productsLiveData;
    public final SessionHelper sessionUseCase;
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
        // LinkedHashMap keeps the errors in the order they were added.
        this.errorsMap = new LinkedHashMap();
        this.showErrorLiveData = new MutableLiveData<>();
    }

    @Override
    public boolean canGoBack() {
        this.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.setUserDataFormState(null);
        this.bottledGasRouting.navigateUp();
        return true;
    }

    @Override
    public void reload() {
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
        String surname = user.getLastName1() != null ? user.getLastName1() : "";
        if (user.getLastName2() != null && !user.getLastName2().isEmpty()) {
            surname = surname + " " + user.getLastName2();
        }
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
        this.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.setUserDataFormState(new UserDataFormState(
                userData.name, userData.surname, DocumentTypeId.Nif_Nie, userData.documentNumber,
                userData.email, userData.phone, false, 0));
        this.bottledGasRouting.navigateToAction(R.id.action_BottledGasUserDataDest_to_bottledGasOrderFormDest);
    }
}
