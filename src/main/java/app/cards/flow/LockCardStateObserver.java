/*
 * Passes each emitted value, cast to AlertContent, to LockCardFragment.handleEvent together with
 * the fragment given at construction. A value of any other type fails the cast.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.cards.LockCardFragment;

public final class LockCardStateObserver<T> implements Observer {
    public final LockCardFragment fragment;

    public LockCardStateObserver(LockCardFragment arg1) {
        this.fragment = arg1;
    }

    @Override
    public void onChanged(Object model) {
        LockCardFragment.handleEvent(this.fragment, (AlertContent) model);
    }
}
