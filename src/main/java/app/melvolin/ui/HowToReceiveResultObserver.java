/*
 * Delivers every AlertContent emitted by the observed LiveData to
 * HowToReceiveOrderFragment.handleEvent, which owns all display logic; this class adds no
 * filtering or null handling.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.fuel_orders.HowToReceiveOrderFragment;

public final class HowToReceiveResultObserver<T> implements Observer<AlertContent> {
    public final HowToReceiveOrderFragment fragment;

    public HowToReceiveResultObserver(HowToReceiveOrderFragment howToReceiveOrderFragment) {
        this.fragment = howToReceiveOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(AlertContent t) {
        HowToReceiveOrderFragment.handleEvent(this.fragment, t);
    }
}
