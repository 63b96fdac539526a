/*
 * Keeps the order-flow state in memory for one instance, guarded by a lock on that instance.
 * Getters and setters hand out and store references directly, so a form state fetched here and
 * then edited changes what later readers see. Three Hashtables act as caches: distributors per
 * postal code, and coordinates per country, then per postal code or province name, with the inner
 * maps created on the first put for a country. clear wipes the ten per-order fields back to null
 * while leaving all three caches filled, so lookups keep answering from them across orders.
 */
package app.order.state;

import app.bills.model.GasType;
import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.Town;
import com.welnevo.app.domain.entities.fuel_order.BottledGasProduct;
import com.welnevo.app.domain.entities.fuel_order.Distributor;
import com.welnevo.app.domain.entities.fuel_order.HistoricOrder;
import com.google.android.gms.maps.model.LatLng;

import java.util.Hashtable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderStateImpl implements OrderState {
    @Nullable
    public List<BottledGasProduct> products;
    @Nullable
    public String zipCode;
    @Nullable
    public BottledGasProduct selectedProduct;
    @Nullable
    public UserDataFormState userDataFormState;
    @Nullable
    public OrderDataFormState orderDataFormState;
    @Nullable
    public Province province;
    @Nullable
    public Town town;
    @Nullable
    public GasType orderType;
    @Nullable
    public String contactEmail;
    @Nullable
    public HistoricOrder historicOrder;


    /**
     * Maps a postal code to its distributor list; Hashtable throws on null values, which is why
     * putDistributors removes the key instead of storing null.
     */
    @NotNull
    public Hashtable<String, List<Distributor>> distributorsByPostalCode = new Hashtable<>();
    /**
     * Two levels: country to an inner map of postal code to LatLng. Inner maps exist only after
     * putPostalCodeCoordinates, so a country never put yields no entry at all rather than an empty
     * map.
     */
    @NotNull
    public Hashtable<String, Hashtable<String, LatLng>> postalCodeCoordinates = new Hashtable<>();
    /**
     * Same two-level shape as postalCodeCoordinates, keyed by country and then province name.
     */
    @NotNull
    public Hashtable<String, Hashtable<String, LatLng>> provinceCoordinates = new Hashtable<>();

    @Override
    @Nullable
    public List<BottledGasProduct> getProducts() {
        // Every method locks this instance, so a read through these methods waits for any setter
        // or clear already running.
        synchronized (this) {
            return this.products;
        }
    }

    @Override
    @Nullable
    public LatLng getProvinceCoordinates(@NotNull String country, @NotNull String provinceName) {
        synchronized (this) {
            // Returns null both when the country has no map yet and when the province is absent
            // from it; callers cannot tell the two cases apart.
            Hashtable<String, LatLng> countryCoordinates = this.provinceCoordinates.get(country);
            return countryCoordinates != null ? countryCoordinates.get(provinceName) : null;
        }
    }

    @Override
    public void setContactEmail(@NotNull String contactEmail) {
        synchronized (this) {
            this.contactEmail = contactEmail;
        }
    }

    @Override
    @Nullable
    public String getZipCode() {
        synchronized (this) {
            return this.zipCode;
        }
    }

    @Override
    public void clear() {
        // Resets all ten per-order fields inside one locked block, so no reader sees some cleared
        // and others not; distributorsByPostalCode and both coordinate maps are left as they are.
        synchronized (this) {
            this.products = null;
            this.zipCode = null;
            this.selectedProduct = null;
            this.userDataFormState = null;
            this.orderDataFormState = null;
            this.province = null;
            this.town = null;
            this.orderType = null;
            this.contactEmail = null;
            this.historicOrder = null;
        }
    }

    @Override
    @Nullable
    public List<Distributor> getDistributors(@NotNull String postalCode) {
        synchronized (this) {
            // Returns the cached list object itself, or null if nothing was put for this code.
            return this.distributorsByPostalCode.get(postalCode);
        }
    }

    @Override
    @Nullable
    public GasType getOrderType() {
        synchronized (this) {
            return this.orderType;
        }
    }

    @Override
    @Nullable
    public UserDataFormState getUserDataFormState() {
        synchronized (this) {
            return this.userDataFormState;
        }
    }

    @Override
    public void setZipCode(@NotNull String zipCode) {
        synchronized (this) {
            this.zipCode = zipCode;
        }
    }

    @Override
    public void putProvinceCoordinates(@NotNull String country, @NotNull String provinceName, @NotNull LatLng coordinates) {
        synchronized (this) {
            // Get, create and put of the inner map are one compound step; holding the lock keeps
            // two callers for a new country from each creating a map and one losing its entry. For
            // example, putting (c, p1) and then (c, p2) leaves one inner map for c holding both
            // provinces.
            Hashtable<String, LatLng> countryCoordinates = this.provinceCoordinates.get(country);
            if (countryCoordinates == null) {
                countryCoordinates = new Hashtable<>();
                this.provinceCoordinates.put(country, countryCoordinates);
            }

            countryCoordinates.put(provinceName, coordinates);
        }
    }

    @Override
    public void putPostalCodeCoordinates(@NotNull String country, @NotNull String postalCode, @NotNull LatLng coordinates) {
        synchronized (this) {

            // Same get-or-create sequence as putProvinceCoordinates, applied to postal codes; a
            // second put for the same code replaces the earlier LatLng.
            Hashtable<String, LatLng> countryCoordinates = this.postalCodeCoordinates.get(country);
            if (countryCoordinates == null) {
                countryCoordinates = new Hashtable<>();
                this.postalCodeCoordinates.put(country, countryCoordinates);
            }

            countryCoordinates.put(postalCode, coordinates);
        }
    }

    @Override
    public void setProducts(@Nullable List<BottledGasProduct> products) {
        synchronized (this) {
            this.products = products;
        }
    }

    @Override
    public void setUserDataFormState(@NotNull UserDataFormState userDataFormState) {

        synchronized (this) {
            this.userDataFormState = userDataFormState;
        }
    }

    @Override
    public void setOrderDataFormState(@NotNull OrderDataFormState orderDataFormState) {

        synchronized (this) {
            this.orderDataFormState = orderDataFormState;
        }
    }

    @Override
    @Nullable
    public Province getProvince() {
        synchronized (this) {
            return this.province;
        }
    }

    @Override
    public void setProvince(@NotNull Province province) {

        synchronized (this) {
            this.province = province;
        }
    }

    @Override
    @Nullable
    public BottledGasProduct getSelectedProduct() {
        synchronized (this) {
            return this.selectedProduct;
        }
    }

    @Override
    @Nullable
    public OrderDataFormState getOrderDataFormState() {
        synchronized (this) {
            return this.orderDataFormState;
        }
    }


    @Override
    @Nullable
    public LatLng getPostalCodeCoordinates(@NotNull String country, @NotNull String postalCode) {
        synchronized (this) {
            // As with provinces, null means either no map for the country or no entry for the
            // code.
            Hashtable<String, LatLng> countryCoordinates = this.postalCodeCoordinates.get(country);
            return countryCoordinates != null ? countryCoordinates.get(postalCode) : null;
        }
    }

    @Override
    public void setTown(@NotNull Town town) {

        synchronized (this) {
            this.town = town;
        }
    }

    @Override
    public void setSelectedProduct(@NotNull BottledGasProduct selectedProduct) {

        synchronized (this) {
            this.selectedProduct = selectedProduct;
        }
    }

    @Override
    public void setOrderType(@NotNull GasType orderType) {

        synchronized (this) {
            this.orderType = orderType;
        }
    }

    @Override
    @Nullable
    public String getContactEmail() {
        synchronized (this) {
            return this.contactEmail;
        }
    }

    @Override
    public void setHistoricOrder(@NotNull HistoricOrder historicOrder) {
        synchronized (this) {
            this.historicOrder = historicOrder;
        }
    }

    @Override
    public void putDistributors(@NotNull String postalCode, @Nullable List<Distributor> distributors) {
        synchronized (this) {
            // Replaces any list stored earlier for this postal code; a null list removes it.
            if (distributors == null) {
                this.distributorsByPostalCode.remove(postalCode);
            } else {
                this.distributorsByPostalCode.put(postalCode, distributors);
            }
        }
    }

    @Override
    @Nullable
    public Town getTown() {
        synchronized (this) {
            return this.town;
        }
    }

    @Override
    @Nullable
    public HistoricOrder getHistoricOrder() {
        synchronized (this) {
            return this.historicOrder;
        }
    }

    @Override
    public void clearOrderDataFormState() {
        // Drops only the order form, keeping the user form, product, location and order type as
        // they were.
        synchronized (this) {
            this.orderDataFormState = null;
        }
    }
}
