/*
 * Writes each emitted String into the messageText view of the how-to-receive fragment's binding,
 * replacing the previous text; a null string leaves the view empty.
 */
package app.melvolin.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.HowToReceiveOrderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HowToReceiveFooterObserver<T> implements Observer<String> {
    public final HowToReceiveOrderFragment fragment;

    public HowToReceiveFooterObserver(HowToReceiveOrderFragment howToReceiveOrderFragment) {
        this.fragment = howToReceiveOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(String t) {
        TextView textView = HowToReceiveOrderFragment.getBinding(this.fragment).messageText;
        // Fails with a NullPointerException here if the binding's view is null, instead of failing
        // inside setText.
        Intrinsics.checkNotNullExpressionValue(textView, "binding.footerTextView");
        textView.setText(t);
    }
}
