/*
 * Binds a layout whose root is a ConstraintLayout holding one BottomNavigationView. mapBindings
 * fills two slots, the root at 0 and the navigation view at 1 through the id table, with no
 * included layouts and no observed fields.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnevo.welnevo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBindingImpl extends AbstractMainBinding {
    public static final SparseIntArray viewIdIndexes;

    // pending binding flags; non-zero means bindings are pending
    public long mDirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.bottomNavigationView, 1);
    }

    @SuppressLint("RestrictedApi")
    public BottomNavigationBindingImpl(@Nullable DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 2, null, viewIdIndexes));
    }

    private BottomNavigationBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (BottomNavigationView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Clears the root's plain tag; the keyed dataBinding tag set on the next line is what
        // links the view back to this binding.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a pass only resets the flags to 0.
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
            // Value 2 (binary 10) sets a single flag bit; which bit does not matter to
            // hasPendingBindings, which only compares against 0.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }
}
