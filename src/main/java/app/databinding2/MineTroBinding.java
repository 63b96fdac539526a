/*
 * Binds a screen made of a title bar, a scrolling area, an empty-state block, a RecyclerView and a
 * button. It uses the same ten-slot mapping scheme: mapBindings fills an array from the include
 * table and the id table, and the private constructor casts each slot into the base class fields.
 * State lives in one dirtyFlags long, guarded by synchronized(this). Each lifecycle method passes
 * its call on to the included titleBar binding, so parent and child are invalidated, executed and
 * checked together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

public class MineTroBinding extends RecyclerScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdValues;
    public long dirtyFlags;

    static {
        // Ten slots: root at 0, title bar at 1 and the eight ids at 2 to 9, which matches the
        // count passed to mapBindings in the public constructor.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts = includes;
        // The single include sits under the root, slot 0, and its binding object lands at index 1.
        includes.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdValues = sparseIntArray;
        // Slots must line up with the constructor casts: fragmentScroll at 2 is a
        // NestedScrollView, cardWithMineTroRV at 8 a RecyclerView and associateBt at 9 a
        // Button. Slot 1 is reserved for the included title bar.
        sparseIntArray.put(R.id.fragmentScroll, 2);
        sparseIntArray.put(R.id.info1, 3);
        sparseIntArray.put(R.id.info2, 4);
        sparseIntArray.put(R.id.emptyLayout, 5);
        sparseIntArray.put(R.id.emptyImage, 6);
        sparseIntArray.put(R.id.emptyInfo, 7);
        sparseIntArray.put(R.id.cardWithMineTroRV, 8);
        sparseIntArray.put(R.id.associateBt, 9);
    }

    public MineTroBinding(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree once and returns the array that the private
        // constructor slices into typed fields.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdValues));
    }

    // bindings holds the mapped views, indexed as in viewIdValues
    private MineTroBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (Button) bindings[9], (RecyclerView) bindings[8], (ImageView) bindings[6],
                (TextView) bindings[7], (ConstraintLayout) bindings[5], (LinearLayout) bindings[0],
                (NestedScrollView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (ModalTitleBarBinding) bindings[1]);
        this.dirtyFlags = -1L;
        // Unlike the sibling bindings, the plain tag is cleared on the passed root view itself,
        // not on a field from the base class.
        view.setTag(null);
        // The dataBinding tag key links the root view back to this binding for later lookup.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock so that a concurrent hasPendingBindings sees either the old
            // nonzero value or zero, never a partial write.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0L;
            if (pending) return true;
        }
        // A pending title bar counts as pending for the whole screen even after this binding's own
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to a fixed nonzero value, which is enough for hasPendingBindings to
            // return true until executeBindings runs.
            this.dirtyFlags = 4L;
        }
        titleBar.invalidateAll();
        // Runs after both parent and child are marked dirty, so one scheduled pass covers both.
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Without this call, the included title bar would keep no lifecycle owner of its own.
        this.titleBar.setLifecycleOwner(owner);
    }
}
