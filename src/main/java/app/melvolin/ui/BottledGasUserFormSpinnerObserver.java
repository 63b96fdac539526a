/*
 * When the document type list arrives, installs a new spinner adapter on the user form fragment
 * and then pre-fills the form by posting a UiUserResume to the view model's userFormState. The
 * source is chosen by precedence: a stored order form state first, then a historic order, then the
 * logged-in session user. The first source present wins and the others are not read. Nothing at
 * all happens while the fragment has no context.
 */
package app.melvolin.ui;

import android.content.Context;
import android.widget.Spinner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.order.state.UserDataFormState;
import app.presentation.poi.DocumentTypeSpinnerAdapter;
import com.welnevo.app.domain.entities.DocumentTypeId;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.domain.entities.fuel_order.HistoricOrder;
import com.welnevo.app.presentation.fuel_orders.BottledGasUserFormFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BottledGasUserFormSpinnerObserver<T> implements Observer {
    public final BottledGasUserFormFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List data = (List) obj;
        BottledGasUserFormFragment bottledGasUserFormFragment = this.fragment;
        Context context = bottledGasUserFormFragment.getContext();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Intrinsics.checkNotNullExpressionValue(data, "data");
            // The adapter is stored on the fragment before the spinner is looked up, so it is kept
            // even when the spinner view is not bound yet.
            bottledGasUserFormFragment.documentTypeAdapter = new DocumentTypeSpinnerAdapter(context, data);
            Spinner spinner = bottledGasUserFormFragment.documentTypeSpinner;
            if (spinner != null) {
                spinner.setAdapter(bottledGasUserFormFragment.documentTypeAdapter);
            }
            BottledGasUserFormViewModel bottledGasUserFormViewModel = bottledGasUserFormFragment.getViewModel();
            String str = null;
            // Order form state comes first: each field is copied as is, and the document type is
            // reduced to its integer id, or null when no type is stored.
            if (bottledGasUserFormViewModel.melvoLinUserDataInfoUseCase.getOrderState() != null) {
                UserDataFormState orderState = bottledGasUserFormViewModel.melvoLinUserDataInfoUseCase.getOrderState();
                MutableLiveData<UiUserResume> mutableLiveData = bottledGasUserFormViewModel.userFormState;
                String str2 = orderState != null ? orderState.userName : null;
                String str3 = orderState != null ? orderState.surname : null;
                DocumentTypeId documentTypeId;
                Integer valueOf = (orderState == null || (documentTypeId = orderState.documentTypeId) == null) ? null : documentTypeId.getId();
                String str4 = orderState != null ? orderState.documentNumber : null;
                String str5 = orderState != null ? orderState.email : null;
                String str6 = orderState != null ? orderState.phoneNumber : str;
                mutableLiveData.postValue(new UiUserResume(str2, str3, valueOf, str4, str5, str6));
                // Returning here keeps a historic order or the session user from overwriting the
                // stored state.
                return;
            }
            if (bottledGasUserFormViewModel.melvoLinUserDataInfoUseCase.getHistoricOrder() != null) {
                HistoricOrder historicOrder = bottledGasUserFormViewModel.melvoLinUserDataInfoUseCase.getHistoricOrder();
                MutableLiveData<UiUserResume> mutableLiveData2 = bottledGasUserFormViewModel.userFormState;
                String name = historicOrder != null ? historicOrder.getName() : null;
                String lastName1 = historicOrder != null ? historicOrder.getLastName1() : null;
                String documentType;
                // The historic order holds its document type as text, so it is parsed to an
                // Integer; for example "2" becomes 2, while a non-numeric value makes parseInt
                // throw NumberFormatException.
                Integer valueOf2 = (historicOrder == null || (documentType = historicOrder.getDocumentType()) == null) ? null : Integer.valueOf(Integer.parseInt(documentType));
                String documentNumber = historicOrder != null ? historicOrder.getDocumentNumber() : null;
                String email = historicOrder != null ? historicOrder.getEmail() : null;
                String str7 = historicOrder != null ? historicOrder.getPhone() : str;
                mutableLiveData2.postValue(new UiUserResume(name, lastName1, valueOf2, documentNumber, email, str7));
                return;
            }
            if (bottledGasUserFormViewModel.sessionUseCase.getUser() != null) {
                User user = bottledGasUserFormViewModel.sessionUseCase.getUser();
                MutableLiveData<UiUserResume> mutableLiveData3 = bottledGasUserFormViewModel.userFormState;
                String firstName = user != null ? user.getFirstName() : null;
                String lastName12 = user != null ? user.getLastName1() : null;
                // The session user carries no document type, so the id is fixed at 1 and the
                // user's document id fills the document number.
                Integer num = 1;
                String documentId = user != null ? user.getDocumentId() : null;
                String email2 = user != null ? user.getEmail() : null;
                String str8 = user != null ? user.getMobile() : str;
                // postValue delivers the value on the main thread later; when none of the three
                // sources is present, nothing is posted and userFormState keeps its value.
                mutableLiveData3.postValue(new UiUserResume(firstName, lastName12, num, documentId, email2, str8));
            }
        }
    }

    public BottledGasUserFormSpinnerObserver(BottledGasUserFormFragment bottledGasUserFormFragment) {
        this.fragment = bottledGasUserFormFragment;
    }
}
