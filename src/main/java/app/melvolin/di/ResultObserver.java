package app.melvolin.di;

import app.alert.content.AlertContent;

import t1.r.q;

public final class ResultObserver<T> implements q {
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
