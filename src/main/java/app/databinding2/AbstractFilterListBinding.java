/*
 * Holds the views of a screen with an empty-state text, a RecyclerView and an included modal title
 * bar, for a subclass that maps them from the inflated layout. Variables are reported as set
 * without being stored, and field changes never trigger a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFilterListBinding extends ViewDataBinding {
    public final TextView emptyView;
    public final RecyclerView favoritePoisContainer;
    public final ModalTitleBarBinding titleBar;

    /**
     * The int is handed to ViewDataBinding as its count of observed local fields.
     */
    public AbstractFilterListBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView, ModalTitleBarBinding modalTitleBarBinding) {
        super(obj, view, i);
        this.emptyView = textView;
        this.favoritePoisContainer = recyclerView;
        this.titleBar = modalTitleBarBinding;
        // link the included title bar to this containing binding
        if (modalTitleBarBinding != null) {
            setContainedBinding(modalTitleBarBinding);
        }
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
