/*
 * Base for a confirmation layout that keeps its main button, its body container and the included
 * title bar. The other views are accepted without being stored, and no variables are bound.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationBinding3 extends ViewDataBinding {
    public final Button mainButton;
    public final LinearLayout bodyContainer;
    public final ModalTitleBarBinding titleBar;

    /**
     * Only mainButton, bodyContainer and titleBar reach fields, and the order must match what
     * subclasses pass; SuccessConfirmationBinding, for example, puts slot 0 into bodyContainer.
     */
    public ConfirmationBinding3(Object obj, View view, int i, ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, Button mainButton, LinearLayout bodyContainer, LinearLayout linearLayout, ScrollView scrollView, TextView textView, ModalTitleBarBinding titleBar) {
        super(obj, view, i);
        this.mainButton = mainButton;
        this.bodyContainer = bodyContainer;
        this.titleBar = titleBar;
        // The included title bar is contained in this binding.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
    }

    /**
     * Any variable id is accepted and ignored, and the method returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
