package app.core.main.presentation.cards;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.CardsFragment;

import app.master.UiUserLogged;

/**
 * Keeps the cards screen's logged user up to date; the card pages built afterwards get it. A null
 * value means nobody is logged in.
 */
public final class UserLoggedObserver<T> implements Observer<UiUserLogged> {
    public final CardsFragment fragment;

    public UserLoggedObserver(CardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UiUserLogged userLogged) {
        this.fragment.userLogged = userLogged;
    }
}
