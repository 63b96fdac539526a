/*
 * Minimal binding for a layout whose only mapped view is a ConstraintLayout root. It maps one slot
 * with no includes and no id table. It keeps a dirty-flag word that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, and it has nothing else to bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBindingImpl extends ConstraintLayoutBinding {
    /**
     * Starts at -1, with all 64 bits set, so e() reports pending work even before invalidateAll() first runs.
     */
    public long mDirtyFlags = -1;


    public ConstraintBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Slot 0 of the one-entry array is the root, cast to ConstraintLayout. The 0 means no
        // local observable fields.
        super(bindingComponent, root, 0
                , (ConstraintLayout) ViewDataBinding
                        .mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0]);

        // Clears the tag on the base class's root field, then stores this binding under the
        // data-binding tag key on the root view passed in.
        this.root.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L serves only as a nonzero marker; executeBindings resets it to 0.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
