package app.distributor.params.v2;

import app.bills.model.GasType;
import app.order.state.OrderDataFormState;
import app.order.state.OrderState;
import app.order.state.UserDataFormState;
import com.welnevo.app.domain.entities.fuel_order.BottledGasProduct;
import com.welnevo.app.domain.entities.fuel_order.HistoricOrder;
import org.jetbrains.annotations.NotNull;

/**
 * Thin pass-through over OrderState with no caching of its own. Every read returns the current
 * shared state, and every setter changes it for all holders.
 */
public final class FuelsOrderRepository {

    @NotNull
    public final OrderState fuelsOrderLocalDataSource;

    public FuelsOrderRepository(@NotNull OrderState fuelsOrderLocalDataSource) {
        this.fuelsOrderLocalDataSource = fuelsOrderLocalDataSource;
    }

    public final OrderDataFormState getCurrentOrder() {
        return this.fuelsOrderLocalDataSource.getOrderDataFormState();
    }

    public final HistoricOrder getHistoricOrder() {
        return this.fuelsOrderLocalDataSource.getHistoricOrder();
    }

    public final BottledGasProduct getBottledGasProduct() {
        return this.fuelsOrderLocalDataSource.getSelectedProduct();
    }

    public final UserDataFormState getOrderState() {
        return this.fuelsOrderLocalDataSource.getUserDataFormState();
    }

    public final String getContactEmail() {
        return this.fuelsOrderLocalDataSource.getZipCode();
    }

    /**
     * Writes straight to the shared OrderState, so every other holder of it sees the new type at
     * once.
     */
    public final void setOrderType(@NotNull GasType orderType) {
        this.fuelsOrderLocalDataSource.setOrderType(orderType);
    }

    public final void setContactEmail(@NotNull String contactEmail) {
        this.fuelsOrderLocalDataSource.setContactEmail(contactEmail);
    }

    /**
     * The postal code stored for the order in progress, or null before one was entered.
     */
    public final String getPostalCode() {
        return this.fuelsOrderLocalDataSource.getZipCode();
    }
}
