/*
 * Base for a list screen that keeps an action button, the RecyclerView, the list container, a
 * ConstraintLayout held as emptyContainer and the included title bar. Other views are taken only
 * as constructor arguments, and no variables are bound.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout emptyContainer;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final ModalTitleBarBinding titleBar;

    /**
     * The ImageView, the three TextViews and the NestedScrollView are received but not kept. A
     * subclass still has to pass them in this order, so that emptyContainer and listContainer line
     * up.
     */
    public RecyclerScreenBinding(Object obj, View view, int i, Button actionButton, RecyclerView recyclerView, ImageView imageView, TextView textView, ConstraintLayout emptyContainer, LinearLayout listContainer, NestedScrollView nestedScrollView, TextView textView2, TextView textView3, ModalTitleBarBinding titleBar) {
        super(obj, view, i);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.listContainer = listContainer;
        this.titleBar = titleBar;
        // The included title bar is contained in this binding.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
    }

    /**
     * Accepts any id, stores nothing and returns true.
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
