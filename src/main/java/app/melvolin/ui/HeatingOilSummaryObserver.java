/*
 * Forwards each AlertContent the fragment observes to HeatingOilOrderFragment.callHandleEvent with
 * no checks of its own, so null values are passed on too.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;
import app.alert.content.AlertContent;
import com.welnevo.app.presentation.fuel_orders.HeatingOilOrderFragment;

public final class HeatingOilSummaryObserver<T> implements Observer<T> {
    public final HeatingOilOrderFragment fragment;

    public HeatingOilSummaryObserver(HeatingOilOrderFragment heatingOilOrderFragment) {
        this.fragment = heatingOilOrderFragment;
    }

    @Override
    public void onChanged(T t) {
        HeatingOilOrderFragment.callHandleEvent(this.fragment, (AlertContent) t);
    }
}
