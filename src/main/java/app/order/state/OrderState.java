/*
 * Declares the single store an order flow reads and writes: the product list and chosen product,
 * location (zip code, province, town), gas type, contact email, a historic order, the two form
 * states, and caches of distributors and map coordinates keyed by postal code or by country and
 * name. OrderStateImpl in this package implements it with one lock per instance.
 */
package app.order.state;

import app.bills.model.GasType;
import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.Town;
import com.welnevo.app.domain.entities.fuel_order.BottledGasProduct;
import com.welnevo.app.domain.entities.fuel_order.Distributor;
import com.welnevo.app.domain.entities.fuel_order.HistoricOrder;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface OrderState {

    List<BottledGasProduct> getProducts();

    /**
     * Coordinates are looked up by country first, then by province name; getPostalCodeCoordinates
     * follows the same two-key scheme.
     */
    LatLng getProvinceCoordinates(String country, String provinceName);

    void setContactEmail(String contactEmail);

    String getZipCode();

    /**
     * In OrderStateImpl, clear resets the per-order values but keeps the distributor and
     * coordinate caches, while clearOrderDataFormState drops only the order form.
     */
    void clear();

    List<Distributor> getDistributors(String postalCode);

    GasType getOrderType();

    UserDataFormState getUserDataFormState();

    void setZipCode(String zipCode);

    void putProvinceCoordinates(String country, String provinceName, LatLng coordinates);

    void putPostalCodeCoordinates(String country, String postalCode, LatLng coordinates);

    void setProducts(List<BottledGasProduct> products);

    void setUserDataFormState(UserDataFormState userDataFormState);

    void setOrderDataFormState(OrderDataFormState orderDataFormState);

    Province getProvince();

    void setProvince(Province province);

    BottledGasProduct getSelectedProduct();

    OrderDataFormState getOrderDataFormState();

    LatLng getPostalCodeCoordinates(String country, String postalCode);

    void setTown(Town town);

    void setSelectedProduct(BottledGasProduct selectedProduct);

    void setOrderType(GasType orderType);

    String getContactEmail();

    void setHistoricOrder(HistoricOrder historicOrder);

    void putDistributors(String postalCode, List<Distributor> distributors);

    Town getTown();

    HistoricOrder getHistoricOrder();

    void clearOrderDataFormState();

}
