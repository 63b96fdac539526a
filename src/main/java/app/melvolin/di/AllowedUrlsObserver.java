package app.melvolin.di;

import java.util.ArrayList;

import t1.r.q;

public final class AllowedUrlsObserver<T> implements q {
    public final BaseWebviewFragment fragment;

    public AllowedUrlsObserver(BaseWebviewFragment baseWebviewFragment) {
        this.fragment = baseWebviewFragment;
    }

    @Override
    public void onChanged(Object o) {
        BaseWebviewFragment baseWebviewFragment = this.fragment;
        baseWebviewFragment.allowedUrls = (ArrayList)o;
    }
}
