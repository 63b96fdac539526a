/*
 * Copies each allowed-URL list posted by the view model into the fragment's allowedUrls field,
 * which routeUrl reads on every navigation.
 */
package app.melvolin.di;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class AllowedUrlsObserver<T> implements Observer {
    public final BaseWebviewFragment fragment;

    public AllowedUrlsObserver(BaseWebviewFragment baseWebviewFragment) {
        this.fragment = baseWebviewFragment;
    }

    @Override
    public void onChanged(Object o) {
        BaseWebviewFragment baseWebviewFragment = this.fragment;
        // A posted value that is not an ArrayList makes this cast throw.
        baseWebviewFragment.allowedUrls = (ArrayList)o;
    }
}
