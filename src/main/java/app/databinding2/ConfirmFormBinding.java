/*
 * Abstract base binding for a confirmation form that receives every mapped view and an included
 * toolbar binding. It stores the confirm button, the footer layout and the toolbar, and links the
 * toolbar as a contained binding when it is non-null. It declares no variables and reacts to no
 * field changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmFormBinding extends ViewDataBinding {

    @Nullable
    public final Button confirmButton;
    @Nullable
    public final LinearLayout footerLayout;
    @Nullable
    public final AbstractToolbarBinding titleBar;

    /**
     * Arguments are matched by position. There are nine TextView parameters in a row, so a
     * subclass that reorders them still compiles but feeds the wrong views.
     */
    public ConfirmFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton, TextView confirmTitleText, TextView fifthStepTitleText,
                                 TextView firstStepText, TextView fourthStepSecondStepTv,
                                 TextView idTv, TextView nameSurnameTv, TextView nameTv,
                                 TextView secondStepEmailTv, TextView surnameTv,
                                 LinearLayout contentLayout,
                                 ScrollView scrollView, TextView termsTextView,
                                 TextView titleText, AbstractToolbarBinding titleBar, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.confirmButton = confirmButton;
        this.titleBar = titleBar;
        if (this.titleBar != null) {
            // link the included binding back to this one
            this.setContainedBinding(titleBar);
        }
        this.footerLayout = footerLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }
}
