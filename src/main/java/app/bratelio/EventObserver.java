package app.bratelio;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.my_datas.BrateLioFragment;

import t1.r.q;

public final class EventObserver<T> implements q {
    public final BrateLioFragment fragment;

    public EventObserver(BrateLioFragment brateLioFragment) {
        this.fragment = brateLioFragment;
    }

    /**
     * Each emitted value must be an AlertContent; it is passed to the fragment to dispatch.
     */
    @Override
    public void onChanged(Object value) {
        BrateLioFragment.dispatchEvent(this.fragment, (AlertContent) value);
    }
}
