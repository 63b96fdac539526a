/*
 * Passes each emitted value to the fragment's static handleEvent, cast to AlertContent. A value of
 * any other type makes the cast throw ClassCastException.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.cards.AssociateCollectiveFragment;

public final class AssociateCollectiveStateObserver<T> implements Observer {
    public final AssociateCollectiveFragment fragment;

    public AssociateCollectiveStateObserver(AssociateCollectiveFragment arg1) {
        this.fragment = arg1;
    }

    @Override
    public void onChanged(Object arg1) {
        AssociateCollectiveFragment.handleEvent(this.fragment, (AlertContent) arg1);
    }
}
