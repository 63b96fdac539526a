/*
 * Hands each AlertContent emitted by LiveData to RequestFuelFragment.showAlert, together with the
 * fragment passed at construction; a null value is forwarded unchecked.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.fuel_orders.RequestFuelFragment;

public final class RequestFuelResultObserver<T> implements Observer {
    public final RequestFuelFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AlertContent alertContent = (AlertContent) obj;
        RequestFuelFragment.showAlert(this.fragment, alertContent);
    }

    public RequestFuelResultObserver(RequestFuelFragment requestFuelFragment) {
        this.fragment = requestFuelFragment;
    }
}
