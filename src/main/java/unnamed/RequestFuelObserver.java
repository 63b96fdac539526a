/*
 * Pushes four view-model values into a RequestFuelFragment's binding, chosen by id. Id 0 puts a
 * non-empty value into the postal-code field, and id 1 selects the matching product in the
 * bottled-gas spinner. Id 2 sets or clears the postal-code error, and id 3 sets the footer text.
 * For ids 0 and 1, null or empty values leave the views unchanged.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.presentation.fuel_orders.RequestFuelFragment;

import app.databinding.ExtensionsKt;
import app.presentation.poi.ProductSpinnerAdapter;
import app.melvolin.ui.model.NamedItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class RequestFuelObserver<T> implements Observer {
    // Selects which observed value this instance reacts to
    public final int id;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        // Running position counter for the product search in the id 1 branch.
        int index = 0;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // The error string, null included, is handed to setErrorManagingSpace on the
                    // postal-code input layout.
                    String error = (String) obj;
                    CustomTextInputLayout customTextInputLayout = RequestFuelFragment.getBinding((RequestFuelFragment) this.target).postalCodeTextInputLayout;
                    ExtensionsKt.setErrorManagingSpace(customTextInputLayout, error);
                } else if (i == 3) {
                    String alert = (String) obj;
                    TextView textView = RequestFuelFragment.getBinding((RequestFuelFragment) this.target).footerTextView;
                    textView.setText(alert);
                } else {
                    throw null;
                }
            } else {
                String idProduct = (String) obj;
                // Null or empty ids are skipped, so the earlier spinner selection stays.
                if (!(idProduct == null || idProduct.length() == 0)) {
                    ProductSpinnerAdapter productAdapter = ((RequestFuelFragment) this.target).getProductAdapter();
                    // Stays null when there is no adapter or no product matches; in that case the
                    // spinner is not touched.
                    Number position = null;
                    if (productAdapter != null) {
                        // Keeps the position of the last product whose id matches
                        Iterator<NamedItem> it = productAdapter.getProducts().iterator();
                        while (it.hasNext()) {
                            NamedItem item = it.next();
                            int next = index + 1;
                            // The index only goes negative after int overflow, and that raises an
                            // overflow error instead of giving a wrong position.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (Intrinsics.areEqual(item.id, idProduct)) {
                                // For products with ids A, B, A and an idProduct of A, position is
                                // 0 after the first item and 2 after the third, so the spinner
                                // selects 2.
                                position = index;
                            }
                            index = next;
                        }
                    }
                    if (position != null) {
                        RequestFuelFragment.getBinding((RequestFuelFragment) this.target).bottledGasProductSpinner.setSelection(position.intValue());
                    }
                }
            }
        } else {
            String idFuel = (String) obj;
            if (!(idFuel == null || idFuel.length() == 0)) {
                // Written only for a non-empty value, so an empty emission keeps whatever the
                // field already shows.
                RequestFuelFragment.getBinding((RequestFuelFragment) this.target).postalCodeEditText.setText(idFuel);
            }
        }
    }

    public RequestFuelObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
