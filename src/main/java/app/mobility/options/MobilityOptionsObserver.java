package app.mobility.options;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.mobility_options.MobilityOptionsFragment;

/**
 * Passes each emitted value to MobilityOptionsFragment.accessShowAlert. Every value must be an
 * AlertContent, or the cast below throws ClassCastException.
 */
public final class MobilityOptionsObserver<T> implements Observer<T> {
    public final MobilityOptionsFragment fragment;

    public MobilityOptionsObserver(final MobilityOptionsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChanged(final T t) {
        final AlertContent alertContent = (AlertContent) t;
        MobilityOptionsFragment.accessShowAlert(fragment, alertContent);
    }
}
