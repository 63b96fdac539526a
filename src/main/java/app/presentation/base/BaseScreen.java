/*
 * Base view model for screens. It passes the context and logout use case to BaseViewModel and
 * answers false to canGoBack.
 */
package app.presentation.base;

import android.content.Context;

import app.domain.usecases.authentication.SessionLogOutUseCase;

public abstract class BaseScreen extends BaseViewModel {

    public BaseScreen(Context context, SessionLogOutUseCase logout) {
        super(context, logout);
    }

    @Override
    public void navigateUp() {
        canGoBack();
    }

    public boolean canGoBack() {
        return false;
    }
}
