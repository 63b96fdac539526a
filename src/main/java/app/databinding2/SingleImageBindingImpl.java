/*
 * Binds a layout whose only view is its root ImageView. mapBindings fills one slot with no
 * includes and no id table, and the flags record pending passes although no variable is bound.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SingleImageBindingImpl extends AbstractBaseBinding {
    @NonNull
    public final ImageView imageView;

    // pending binding flags; non-zero means bindings are pending
    public long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public SingleImageBindingImpl(@Nullable DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private SingleImageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // Slot 0 is the root, so the cast requires the layout's root to be an ImageView.
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is a single flag bit; hasPendingBindings keeps reporting true until
            // executeBindings resets it to 0.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }
}
