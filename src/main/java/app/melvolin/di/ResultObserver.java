/*
 * Forwards each alert posted on the view model's alertEvents to the fragment's showAlert.
 */
package app.melvolin.di;

import app.alert.content.AlertContent;

import androidx.lifecycle.Observer;

public final class ResultObserver<T> implements Observer {
    public final BaseWebviewFragment fragment;

    public ResultObserver(BaseWebviewFragment baseWebviewFragment) {
        this.fragment = baseWebviewFragment;
    }

    @Override
    public void onChanged(Object o) {
        BaseWebviewFragment baseWebviewFragment = this.fragment;
        BaseWebviewFragment.handleResult(baseWebviewFragment, (AlertContent)o);
    }
}
