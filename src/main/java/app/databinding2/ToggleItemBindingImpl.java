/*
 * Binds a toggle row: mapBindings fills 4 slots, the root LinearLayout at 0 and imageItem,
 * titleItem and toggleItem at 1 to 3, which go to FilterItemBinding in that order. No variables
 * are bound, so executeBindings only clears the flags.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnevo.welnevo.R;

public class ToggleItemBindingImpl extends FilterItemBinding {
    public static final SparseIntArray viewIdIndexes;

    // pending binding flags; non-zero means bindings are pending
    public long mDirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.imageItem, 1);
        viewIdIndexes.put(R.id.titleItem, 2);
        // toggleItem's slot is later cast to Switch, so that id must name a Switch in the layout.
        viewIdIndexes.put(R.id.toggleItem, 3);
    }

    @SuppressLint("RestrictedApi")
    public ToggleItemBindingImpl(@Nullable DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 4, null, viewIdIndexes));
    }

    private ToggleItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (Switch) bindings[3]);
        // Clears the plain tag; the keyed dataBinding tag set on the next line is stored apart
        // from it and is not affected.
        this.container.setTag(null);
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
            // The constructor's invalidateAll runs this, so a new binding reports a pending pass
            // until its first executeBindings.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }
}
