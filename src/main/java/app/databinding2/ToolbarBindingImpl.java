/*
 * Concrete binding for a toolbar layout with no included layouts: it maps the root and six
 * id-tagged views into seven slots for AbstractToolbarBinding. It binds no expressions, so its
 * only state is dirtyFlags, which invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class ToolbarBindingImpl extends AbstractToolbarBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backButtonContainer, 1);
        sparseIntArray.put(R.id.backButton, 2);
        sparseIntArray.put(R.id.divider, 3);
        sparseIntArray.put(R.id.screenTitle, 4);
        sparseIntArray.put(R.id.closeButtonContainer, 5);
        sparseIntArray.put(R.id.closeButton, 6);
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots, with the root at 0 and the ids at 1 to 6; null because no layouts are
        // included.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2, backButton, and slot 6, closeButton, become the two ImageButtons. Slot 0, the
        // root, is the last LinearLayout and is stored as rootContainer. The local field count is
        // 0.
        super(bindingComponent, view, 0, (ImageButton) bindings[2], (LinearLayout) bindings[1], (ImageButton) bindings[6], (LinearLayout) bindings[5], (View) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.rootContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings() after construction or after invalidateAll().
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
