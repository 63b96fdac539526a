/*
 * Turns a no-argument function into an underlined clickable text span; each click invokes the
 * stored action and ignores the clicked view.
 */
package app.ui.extensions;

import android.view.View;

import app.ui.text.UnderlineClickableSpan;

import kotlin.jvm.functions.Function0;

/**
 * Lambda wrapper class for convenient click listener setup
 */
public final class ClickActionListener extends UnderlineClickableSpan {
    public final Function0 action;

    public ClickActionListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
