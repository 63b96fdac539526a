package app.melvolin.di;

import t1.r.q;

import x1.n.c.h;

public final class ProgressObserver<T> implements q {
    public final BaseWebviewFragment fragment;

    public ProgressObserver(BaseWebviewFragment baseWebviewFragment) {
        this.fragment = baseWebviewFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bl = (Boolean)o;
        h.d(bl, "progress");
        if (bl.booleanValue()) {
            BaseWebviewFragment baseWebviewFragment = this.fragment;
            BaseWebviewFragment.accessShowProgress(baseWebviewFragment);
            return;
        }
        BaseWebviewFragment baseWebviewFragment = this.fragment;
        BaseWebviewFragment.accessDismissProgress(baseWebviewFragment);
    }
}
