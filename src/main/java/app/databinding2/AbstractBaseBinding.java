/*
 * Base binding with no view fields of its own: it passes its arguments to ViewDataBinding, reports
 * every variable as set without keeping it, and never rebinds on a field change.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBaseBinding extends ViewDataBinding {
    public AbstractBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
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
