/*
 * Maps each Boolean emission onto the history fragment's progress, with true calling showProgress
 * and false calling hideProgress. HistoryOrdersWebViewClient's page callbacks drive the same two
 * methods, so either source can change the indicator.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.HistoryOrdersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryOrdersProgressObserver<T> implements Observer {
    public final HistoryOrdersFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean progress = (Boolean) obj;
        // A null emission throws NullPointerException, so neither call runs.
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        HistoryOrdersFragment historyOrdersFragment = this.fragment;
        if (progress.booleanValue()) {
            HistoryOrdersFragment.showProgress(historyOrdersFragment);
        } else {
            HistoryOrdersFragment.hideProgress(historyOrdersFragment);
        }
    }

    public HistoryOrdersProgressObserver(HistoryOrdersFragment historyOrdersFragment) {
        this.fragment = historyOrdersFragment;
    }
}
