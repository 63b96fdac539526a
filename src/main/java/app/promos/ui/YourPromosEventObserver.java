/*
 * Observer that passes every alert content it receives straight to the your-promos fragment's
 * showAlert, unfiltered and including null.
 */
package app.promos.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.promos.YourPromosFragment;

import app.alert.content.AlertContent;

public final class YourPromosEventObserver<T> implements Observer<AlertContent> {
    public final YourPromosFragment fragment;

    public YourPromosEventObserver(YourPromosFragment yourPromosFragment) {
        this.fragment = yourPromosFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(AlertContent alertContent) {
        this.fragment.showAlert(alertContent);
    }
}
