/*
 * Concrete binding for a row layout with no included layouts: it maps the root and three id-tagged
 * views into four slots for FilterCategoryItemBinding. It binds no expressions, so executeBindings
 * only clears dirtyFlags, and hasPendingBindings reports just that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class ListItemBindingImpl extends FilterCategoryItemBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageItem, 1);
        sparseIntArray.put(R.id.titleItem, 2);
        sparseIntArray.put(R.id.expandArrow, 3);
    }

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots, with the root at 0 and the three ids at 1 to 3; null means there are no
        // included layouts to map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private ListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed local fields are registered, since the count is 0.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), because invalidateAll()
            // sets the flag to 1.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With nothing included, invalidateAll() only resets its own flags, to 1.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
