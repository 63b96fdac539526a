package app.melvolin.di;

import com.welnevo.app.presentation.webview.LoggedWebviewFragment;

import t1.r.q;

import x1.n.c.h;

public final class SessionObserver<T> implements q {
    public final LoggedWebviewFragment fragment;

    public SessionObserver(LoggedWebviewFragment loggedWebviewFragment) {
        this.fragment = loggedWebviewFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bl = (Boolean)o;
        h.d(bl, "validSession");
        if (bl.booleanValue()) {
            LoggedWebviewFragment loggedWebviewFragment = this.fragment;
            WebviewViewModel webviewViewModel = loggedWebviewFragment.viewModel;
            if (webviewViewModel != null) {
                webviewViewModel.publishPageInfo();
            } else {
                h.m("viewModel");
                throw null;
            }
        } else {
            LoggedWebviewFragment loggedWebviewFragment = this.fragment;
            LoggedWebviewFragment.reloadPage(loggedWebviewFragment);
        }
    }
}
