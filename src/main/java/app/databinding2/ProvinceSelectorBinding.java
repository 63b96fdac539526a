/*
 * Concrete binding that maps a layout with an included modal title bar and five id-tagged views,
 * among them a spinner and a continue button, into seven slots for ButtonsBarBinding. dirtyFlags
 * holds its own pending work, while invalidation, execution, pending checks and the lifecycle
 * owner are forwarded to titleBar, keeping the two bindings in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class ProvinceSelectorBinding extends ButtonsBarBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Seven slots: 0 is the root, 1 is the included title bar binding under view 0, and 2 to 6
        // are the ids below.
        ViewDataBinding.IncludedLayouts included = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = included;
        included.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragmentScroll, 2);
        sparseIntArray.put(R.id.infoOrderPropaneTv, 3);
        sparseIntArray.put(R.id.selectProvinceTv, 4);
        sparseIntArray.put(R.id.selectProvinceSp, 5);
        sparseIntArray.put(R.id.continueBt, 6);
    }

    public ProvinceSelectorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    private ProvinceSelectorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6, continueBt, is the first argument as a Button, and slot 5, selectProvinceSp, is
        // cast to AppCompatSpinner.
        super(bindingComponent, view, 1, (Button) bindings[6], (LinearLayout) bindings[0], (NestedScrollView) bindings[2], (TextView) bindings[3], (AppCompatSpinner) bindings[5], (TextView) bindings[4], (ModalTitleBarBinding) bindings[1]);
        // Overwritten with 4 by invalidateAll() at the end of the constructor, so bindings are
        // pending from the start.
        this.dirtyFlags = -1L;
        this.contentContainer.setTag(null);
        // Lets a lookup of the binding from the root view find this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs last, once the superclass has assigned titleBar, which invalidateAll() resets.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no pending flags of its own, the result comes from the title bar.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 here, against 1 in bindings that include no layout. The title bar is reset too
            // before requestRebind() runs.
            this.dirtyFlags = 4L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }
}
