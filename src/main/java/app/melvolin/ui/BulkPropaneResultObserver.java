/*
 * Passes each AlertContent from the observed LiveData to BulkPropaneOrderFragment.handleResult,
 * leaving all handling, including of null values, to the fragment.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.fuel_orders.BulkPropaneOrderFragment;

public final class BulkPropaneResultObserver<T> implements Observer<AlertContent> {
    public final BulkPropaneOrderFragment fragment;

    public BulkPropaneResultObserver(BulkPropaneOrderFragment bulkPropaneOrderFragment) {
        this.fragment = bulkPropaneOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(AlertContent t) {
        BulkPropaneOrderFragment.handleResult(this.fragment, t);
    }
}
