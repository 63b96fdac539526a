/*
 * Minimal abstract binding that adds no view fields, binds no variables and observes no fields
 * beyond what ViewDataBinding itself does.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Returns true for every id.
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
