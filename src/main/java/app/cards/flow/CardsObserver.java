/*
 * Stores each logged-user value emitted by an observed LiveData in the cards fragment's userLogged
 * field, replacing the previous value, including with null.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import app.master.UiUserLogged;
import com.welnevo.app.presentation.cards.CardsFragment;

public final class CardsObserver<T> implements Observer<UiUserLogged> {
    public final CardsFragment fragment;

    public CardsObserver(CardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UiUserLogged uiUserLogged) {
        fragment.userLogged = uiUserLogged;
    }
}
