/*
 * Holds typed references to the actions layout's views as a data-binding class with no variables
 * or observed fields of its own. The constructor keeps some of the views it is given, by position,
 * and links the included footer binding to this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 *
 * @info Represents the Actions screen
 */
public abstract class ActionsBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final ImageView iconImage;
    public final TextView messageText;
    public final LinearLayout buttonRow;
    public final Button secondaryButton;
    public final AbstractToolbarBinding footerBinding;

    /**
     * Arguments are positional and several share a type, so swapping two TextViews or Buttons
     * still compiles. headerText, subtitleText, footerRow and footerText are accepted but not
     * kept.
     */
    public ActionsBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton,
                          TextView headerText, ImageView iconImage, TextView messageText,
                          LinearLayout buttonRow, Button secondaryButton, TextView subtitleText,
                          LinearLayout footerRow, TextView footerText, AbstractToolbarBinding footerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.buttonRow = buttonRow;
        this.secondaryButton = secondaryButton;
        this.footerBinding = footerBinding;
        // footerBinding may be null. A non-null one gets this binding stored in its containing-binding field.
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports success without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so no observed field triggers a rebind.
        return false;
    }
}
