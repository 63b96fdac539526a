/*
 * Keeps typed references to a form's views so code can reach them without findViewById: an input
 * field with its layout, a submit button, a switch, several text views and an included navigable
 * title bar. Subclasses supply the views in constructor order. Variables are accepted without
 * being stored, and no observed field change causes a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView errorText;
    public final TextInputEditText inputField;
    public final CustomTextInputLayout inputLayout;
    public final TextView hintText;
    public final Switch toggle;
    public final NavigableTitleBarBinding2 titleBar;
    public final Button submitButton;
    public final TextView subtitleText;
    public final TextView associateCardTv;

    /**
     * Arguments are matched by position, not by name: the second TextView becomes associateCardTv,
     * the third subtitleText, the sixth errorText and the seventh hintText, so reordering the
     * parameters rewires the fields.
     */
    public AbstractFormBinding(Object obj, View view, int i, TextInputEditText textInputEditText, CustomTextInputLayout customTextInputLayout, TextView textView, Button button, View view2, TextView textView2, View view3, TextView textView3,
                                  TextView textView4, TextView textView5, LinearLayout linearLayout, ConstraintLayout constraintLayout, Switch switchView, TextView textView6, TextView textView7, NavigableTitleBarBinding2 navigableTitleBarBinding2) {
        super(obj, view, i);
        this.inputField = textInputEditText;
        this.inputLayout = customTextInputLayout;
        this.submitButton = button;
        this.associateCardTv = textView2;
        this.subtitleText = textView3;
        this.container = linearLayout;
        this.toggle = switchView;
        this.errorText = textView6;
        this.hintText = textView7;
        this.titleBar = navigableTitleBarBinding2;
        // link the included title bar to this containing binding
        if (navigableTitleBarBinding2 != null) {
            setContainedBinding(navigableTitleBarBinding2);
        }
    }

    /**
     * Reports every variable id as handled without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
