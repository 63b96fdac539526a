/*
 * Base for a layout with a content container and two buttons under an included title bar. It keeps
 * those four and takes the remaining views only as constructor arguments, and it binds no
 * variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualActionBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ModalTitleBarBinding titleBar;

    /**
     * primaryButton comes first and secondaryButton fourth. The list also holds three TextViews
     * and two LinearLayouts, so a subclass must keep this exact order or the wrong view is stored.
     */
    public DualActionBinding(Object obj, View view, int i, Button primaryButton, TextView textView, LinearLayout contentContainer, Button secondaryButton, TextView textView2, LinearLayout linearLayout, ScrollView scrollView, TextView textView3, ModalTitleBarBinding titleBar) {
        super(obj, view, i);
        this.primaryButton = primaryButton;
        this.contentContainer = contentContainer;
        this.secondaryButton = secondaryButton;
        this.titleBar = titleBar;
        // The included title bar is contained in this binding.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
    }

    /**
     * Returns true for every id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so field changes never schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
