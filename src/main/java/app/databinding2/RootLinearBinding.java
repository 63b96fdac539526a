/*
 * Binds a layout whose only mapped view is a LinearLayout root, with no includes and no id table.
 * mapBindings fills a one-slot array, the root is kept in rootLayout, and the dirtyFlags long,
 * guarded by synchronized(this), just records whether a rebind is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class RootLinearBinding extends PlainBinding {
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public RootLinearBinding(DataBindingComponent component, View view) {
        // A count of 1 with null tables gives an array holding only the root at index 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    // bindings holds the mapped views; index 0 is the root
    private RootLinearBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind as the last step of construction.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no views to update, so executing only clears the pending mark.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0L;
            if (!pending) return false;

            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 1 instead of the 4 used by the modal bindings; hasPendingBindings only tests
            // for nonzero.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
