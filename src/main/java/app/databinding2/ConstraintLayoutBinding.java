/*
 * Minimal binding that keeps only a ConstraintLayout, accepts any variable id without storing it,
 * and never rebinds on field changes.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
    /**
     * Set from its own parameter, separate from the root view handed to the parent constructor.
     */
    public final ConstraintLayout root;

    public ConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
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
