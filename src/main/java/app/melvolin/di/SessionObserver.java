/*
 * Reacts to the result of a session check on a logged-in web view screen. A valid session makes
 * the view model publish the stored page URL and title. An invalid one reloads the page through
 * the fragment.
 */
package app.melvolin.di;

import com.welnevo.app.presentation.webview.LoggedWebviewFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SessionObserver<T> implements Observer {
    public final LoggedWebviewFragment fragment;

    public SessionObserver(LoggedWebviewFragment loggedWebviewFragment) {
        this.fragment = loggedWebviewFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bl = (Boolean)o;
        Intrinsics.checkNotNullExpressionValue(bl, "validSession");
        if (bl.booleanValue()) {
            LoggedWebviewFragment loggedWebviewFragment = this.fragment;
            WebviewViewModel webviewViewModel = loggedWebviewFragment.viewModel;
            if (webviewViewModel != null) {
                webviewViewModel.publishPageInfo();
            } else {
                // viewModel is a late-initialized property; if the observer fires before it is
                // set, this throws UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            LoggedWebviewFragment loggedWebviewFragment = this.fragment;
            LoggedWebviewFragment.reloadPage(loggedWebviewFragment);
        }
    }
}
