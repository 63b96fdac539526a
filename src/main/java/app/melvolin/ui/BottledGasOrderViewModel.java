/*
 * Backs the order summary screen of the bottled gas flow. loadSummary() and sendOrder() both read
 * the user form, the order form, the product and the postal code that earlier screens stored in
 * FuelsOrderRepository. loadSummary() turns them into a UiUserOrderResume for display, and
 * sendOrder() turns them into the purchase request, whose answer goes to
 * BottledGasOrderResultHandler. close() clears that stored data and leaves the flow.
 */
package app.melvolin.ui;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.PurchaseOrderBottledGasInputParams;
import app.distributor.params.v2.PurchaseOrderBottledGasUseCase;
import app.logging.Logger2;
import app.presentation.base.BaseViewModelFragment;
import app.melvolin.ui.model.UiUserOrderResume;
import app.order.state.OrderDataFormState;
import app.order.state.UserDataFormState;
import com.welnevo.app.domain.entities.fuel_order.BottledGasProduct;
import com.welnevo.app.domain.entities.fuel_order.PurchaseOrderBottledGasUseCaseRequestParams;
import java.util.Locale;
import com.welnevo.welnevo.R;

public final class BottledGasOrderViewModel extends BaseViewModelFragment {
    public final BottledGasRouting routing;
    public final SessionHelper sessionUseCase;
    public final PurchaseOrderBottledGasUseCase purchaseUseCase;
    public final FuelsOrderRepository userDataInfoUseCase;
    public final MutableLiveData<UiUserOrderResume> state;

    public BottledGasOrderViewModel(Logger2 logger, Context context, BottledGasRouting bottledGasRouting, FuelsOrderRepository melvoLinUserDataInfoUseCase, PurchaseOrderBottledGasUseCase purchaseOrderBottledGasUseCase, SessionHelper sessionUseCase, SessionLogOutUseCase logoutUseCase) {
        // Unlike the other bottled gas view models, this one gives the base class a logout use
        // case and a logger.
        super(context, bottledGasRouting, logoutUseCase, logger);
        this.routing = bottledGasRouting;
        this.userDataInfoUseCase = melvoLinUserDataInfoUseCase;
        this.purchaseUseCase = purchaseOrderBottledGasUseCase;
        this.sessionUseCase = sessionUseCase;
        this.state = new MutableLiveData<>();
    }

    @Override
    public boolean canGoBack() {
        this.routing.navigateUp();
        return true;
    }

    @Override
    public void close() {
        // Clears the stored order data first, then follows the action that finishes the request
        // flow.
        this.userDataInfoUseCase.fuelsOrderLocalDataSource.clear();
        this.routing.navigateToAction(R.id.action_finishRequestFuelFlow);
    }

    /**
     * Publishes the summary of the order in progress: the user data and the order form stored by
     * the previous screens, the chosen product and the postal code. Nothing is published while
     * either form is missing.
     */
    public final void loadSummary() {
        UserDataFormState userData = this.userDataInfoUseCase.getOrderState();
        OrderDataFormState orderData = this.userDataInfoUseCase.getCurrentOrder();
        // Both forms are needed for the summary. The product may be missing, and its description
        // is then published as null.
        if (userData == null || orderData == null) {
            return;
        }
        BottledGasProduct product = this.userDataInfoUseCase.getBottledGasProduct();
        // For example, numberOfBottles 2 is shown as "2", and alreadyHaveBottles picks the yes or
        // the no string.
        this.state.setValue(new UiUserOrderResume(userData.userName, userData.surname,
                userData.documentNumber, userData.email, userData.phoneNumber,
                product != null ? product.getDesc() : null,
                String.valueOf(orderData.numberOfBottles), address(orderData),
                this.userDataInfoUseCase.getPostalCode(), orderData.locality,
                getString(orderData.alreadyHaveBottles ? R.string.a_yes : R.string.a_no)));
    }

    /**
     * Sends the order in progress. BottledGasOrderResultHandler hides the progress and moves on to
     * the confirmation, or shows the error.
     */
    public final void sendOrder() {
        UserDataFormState userData = this.userDataInfoUseCase.getOrderState();
        OrderDataFormState orderData = this.userDataInfoUseCase.getCurrentOrder();
        BottledGasProduct product = this.userDataInfoUseCase.getBottledGasProduct();
        // Unlike loadSummary(), a missing product also stops here, because the request needs the
        // product code.
        if (userData == null || orderData == null || product == null) {
            return;
        }
        // Stays null when roadNumber is null or not a whole number. "12" gives 12, while "12B" or
        // null makes Integer.valueOf throw NumberFormatException, which is ignored.
        Integer roadNumber = null;
        try {
            roadNumber = Integer.valueOf(orderData.roadNumber);
        } catch (NumberFormatException e) {
        }
        // The arguments are positional. Null text becomes "" through text(), and a missing
        // document type or road type also sends "". alreadyHaveBottles goes as "S" or "N", and the
        // language comes from the device locale, e.g. "es".
        PurchaseOrderBottledGasUseCaseRequestParams requestParams = new PurchaseOrderBottledGasUseCaseRequestParams(
                text(product.getCode()), text(this.userDataInfoUseCase.getPostalCode()),
                String.valueOf(orderData.numberOfBottles), text(userData.userName), text(userData.surname), "",
                text(userData.phoneNumber), text(userData.email),
                userData.documentTypeId != null ? String.valueOf(userData.documentTypeId.id) : "",
                text(userData.documentNumber), text(orderData.locality),
                orderData.roadType != null ? text(orderData.roadType.getId()) : "", text(orderData.roadName),
                text(orderData.block), text(orderData.portal), text(orderData.stairway), text(orderData.floor),
                text(orderData.letter), orderData.alreadyHaveBottles ? "S" : "N", text(orderData.policyNumber),
                "", "", text(orderData.remarks), roadNumber, 1, Locale.getDefault().getLanguage());
        // Shown just before the request is sent. BottledGasOrderResultHandler hides it for any
        // result.
        showProgress();
        this.purchaseUseCase.execute(new PurchaseOrderBottledGasInputParams(requestParams), new BottledGasOrderResultHandler(this));
    }

    /** The request sends every field; one left empty on the form goes as "". */
    private static String text(String value) {
        return value != null ? value : "";
    }

    /**
     * The delivery address in one line: road type, name and number, then block, portal,
     * stairway, floor and letter where given.
     */
    private static String address(OrderDataFormState orderData) {
        // With road type name "Calle", road name "Mayor", roadNumber "5", floor "2" and letter
        // "B", the result is "Calle Mayor, 5, 2, B". With no road type and no road name it starts
        // with ", ".
        StringBuilder address = new StringBuilder();
        if (orderData.roadType != null && orderData.roadType.getName() != null) {
            address.append(orderData.roadType.getName()).append(' ');
        }
        address.append(orderData.roadName != null ? orderData.roadName : "");
        for (String part : new String[] {orderData.roadNumber, orderData.block, orderData.portal,
                orderData.stairway, orderData.floor, orderData.letter}) {
            if (part != null && !part.isEmpty()) {
                address.append(", ").append(part);
            }
        }
        return address.toString();
    }
}
