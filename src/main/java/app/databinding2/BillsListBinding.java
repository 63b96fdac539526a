/*
 * Binds a bills list layout: a modal title bar include, a scroll area with a bill type label and
 * spinner, a list header with column titles, an empty view and the bills RecyclerView. The public
 * constructor maps the view tree once into a 15-slot array and passes the slots to the superclass.
 * Slot 0 is the root, slot 1 the included title bar, and slots 2 to 14 come from viewIds. A long
 * bit mask of dirty flags, guarded by this object's lock, records pending work. invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it and forwards to the title bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

public class BillsListBinding extends AbstractRecyclerBinding {

    public BillsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }

    // Takes the views of the layout, mapped once.
    private BillsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so each viewIds entry must match the constructor argument
        // order. For example, R.id.billsList is put at 14, and bindings[14] becomes the
        // RecyclerView argument.
        super(bindingComponent, root, 1, (TextView)bindings[11], (LinearLayout)bindings[0], (RecyclerView)bindings[14], (LinearLayout)bindings[8], (View)bindings[13], (TextView)bindings[6], (TextView)bindings[4], (AppCompatSpinner)bindings[5], (TextView)bindings[9], (TextView)bindings[12], (TextView)bindings[7], (TextView)bindings[10], (LinearLayout)bindings[3], (ScrollView)bindings[2], (ModalTitleBarBinding)bindings[1]);
        // Every bit stays set until invalidateAll() below replaces the value with 4.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        // Registers this binding on the root view under the library's dataBinding tag id, so the
        // library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the included binding.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    // Pending when this binding or the included one is dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, also in the included binding.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        // Assumes the title bar include was found. Every override here calls titleBar directly
        // without a null check, so a null would throw NullPointerException.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.titleBar.setLifecycleOwner(owner);
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollview, 2);
        viewIds.put(R.id.scrollContainer, 3);
        viewIds.put(R.id.billsTypeLabel, 4);
        viewIds.put(R.id.billsTypeSpinner, 5);
        viewIds.put(R.id.billsSeeDetail, 6);
        viewIds.put(R.id.emptyView, 7);
        viewIds.put(R.id.billsListHeader, 8);
        viewIds.put(R.id.conceptTitle, 9);
        viewIds.put(R.id.paymentDateTitle, 10);
        viewIds.put(R.id.amountTitle, 11);
        viewIds.put(R.id.duplicateTitle, 12);
        viewIds.put(R.id.billsListHeaderDivider, 13);
        viewIds.put(R.id.billsList, 14);
    }
}
