/*
 * Shows the fragment's progress indicator when the view model posts true, and dismisses it when it
 * posts false.
 */
package app.melvolin.di;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver<T> implements Observer {
    public final BaseWebviewFragment fragment;

    public ProgressObserver(BaseWebviewFragment baseWebviewFragment) {
        this.fragment = baseWebviewFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bl = (Boolean)o;
        // A null value throws here, so only non-null Booleans may be posted to progressEvents.
        Intrinsics.checkNotNullExpressionValue(bl, "progress");
        if (bl.booleanValue()) {
            BaseWebviewFragment baseWebviewFragment = this.fragment;
            BaseWebviewFragment.accessShowProgress(baseWebviewFragment);
            return;
        }
        BaseWebviewFragment baseWebviewFragment = this.fragment;
        BaseWebviewFragment.accessDismissProgress(baseWebviewFragment);
    }
}
