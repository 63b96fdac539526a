/*
 * Forwards each AlertContent emitted to the confirm fragment's static handleEvent, with this
 * observer's fragment as the target.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment;

import app.alert.content.AlertContent;

public final class ConfirmStationObserver<T> implements Observer<AlertContent> {
    public final com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment fragment;

    public ConfirmStationObserver(com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment changeMineTroConfirmFragment) {
        this.fragment = changeMineTroConfirmFragment;
    }

    @Override
    public void onChanged(AlertContent alertContent) {
        ChangeMineTroConfirmFragment.handleEvent(this.fragment, alertContent);
    }
}
