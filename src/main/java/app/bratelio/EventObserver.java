/*
 * Forwards each observed value to BrateLioFragment.showAlert; a non-null value that is not an
 * AlertContent throws ClassCastException at the cast.
 */
package app.bratelio;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.my_datas.BrateLioFragment;

import androidx.lifecycle.Observer;

public final class EventObserver<T> implements Observer {
    public final BrateLioFragment fragment;

    public EventObserver(BrateLioFragment brateLioFragment) {
        this.fragment = brateLioFragment;
    }

    @Override
    public void onChanged(Object value) {
        BrateLioFragment.showAlert(this.fragment, (AlertContent) value);
    }
}
