/*
 * Typed holder for a login form's views, filled in by a subclass constructor: a login button,
 * register and reset-password texts, a switch, the root container and an included modal title bar.
 * Variables are reported as set without being kept, and field changes never request a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    public final Button loginButton;
    public final LinearLayout rootContainer;
    public final TextView registerButton;
    public final TextView resetPasswordButton;
    public final ModalTitleBarBinding titleBar;
    public final Switch toggle;

    /**
     * Assignment is by position: the first LinearLayout becomes rootContainer, the first TextView
     * registerButton and the second TextView resetPasswordButton.
     */
    public AbstractLoginBinding(Object obj, View view, int i, Button button, LinearLayout linearLayout, TextView textView, TextView textView2, LinearLayout linearLayout2, ScrollView scrollView, ModalTitleBarBinding modalTitleBarBinding, TextView textView3, Switch switchView) {
        super(obj, view, i);
        this.loginButton = button;
        this.rootContainer = linearLayout;
        this.registerButton = textView;
        this.resetPasswordButton = textView2;
        this.titleBar = modalTitleBarBinding;
        // link the included title bar to this containing binding
        if (modalTitleBarBinding != null) {
            setContainedBinding(modalTitleBarBinding);
        }
        this.toggle = switchView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
