/*
 * Concrete binding for an orders menu screen that maps the inflated tree into 17 slots. It hands
 * them, cast to menu items, dividers, containers, a header and a title bar binding, to the base
 * menu binding. Slot 1 holds the included view_modal_title_bar binding, and slots 2 to 16 come
 * from the id table. invalidateAll marks this binding dirty, invalidates the title bar and
 * schedules a rebind. executeBindings clears the flag and rebinds the title bar, while
 * hasPendingBindings and setLifecycleOwner also consult or forward to it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.MenuHeaderView;
import com.welnevo.app.components.OptionMenuComplexItem;
import com.welnevo.welnevo.R;

public class OrdersMenuBinding extends BaseMenuOptionsBinding {
    /**
     * The root at index 0 includes one layout, whose binding is placed at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Id-to-slot table; each view id gets a distinct slot from 2 to 16.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 17 slots: the root, the title bar, then fifteen id-mapped views. This size must equal
        // the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts = includes;
        includes.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragmentScroll, 2);
        sparseIntArray.put(R.id.fragmentScrollContainer, 3);
        sparseIntArray.put(R.id.yourExpensesHeader, 4);
        sparseIntArray.put(R.id.welnevoHomeItem, 5);
        sparseIntArray.put(R.id.divider1, 6);
        sparseIntArray.put(R.id.billsItem, 7);
        sparseIntArray.put(R.id.divider2, 8);
        sparseIntArray.put(R.id.loginText, 9);
        sparseIntArray.put(R.id.orderBottledGasItem, 10);
        sparseIntArray.put(R.id.divider3, 11);
        sparseIntArray.put(R.id.orderBulkPropaneItem, 12);
        sparseIntArray.put(R.id.orderHeatingGasItem, 13);
        sparseIntArray.put(R.id.divider4, 14);
        sparseIntArray.put(R.id.ordersHistoryItem, 15);
        sparseIntArray.put(R.id.divider5, 16);
    }

    public OrdersMenuBinding(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, sViewsWithIds));
    }

    private OrdersMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. The first two arguments are
        // bindings[7] and bindings[5], both OptionMenuComplexItem, so reordering them would
        // compile but swap the two menu items.
        super(bindingComponent, view, 1, (OptionMenuComplexItem) bindings[7], (OptionMenuComplexItem) bindings[5], (View) bindings[6], (View) bindings[8], (View) bindings[11], (View) bindings[14], (View) bindings[16], (LinearLayout) bindings[0], (NestedScrollView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[9], (OptionMenuComplexItem) bindings[10], (OptionMenuComplexItem) bindings[12], (OptionMenuComplexItem) bindings[13], (OptionMenuComplexItem) bindings[15], (ModalTitleBarBinding) bindings[1], (MenuHeaderView) bindings[4]);
        // Nonzero until invalidateAll sets it to 4 a few lines below.
        this.mDirtyFlags = -1;
        // optionsContainer is a base-class field set by the super call; its tag is cleared before
        // the root receives this binding under the dataBinding key.
        this.optionsContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock before the title bar runs, so an invalidation during
        // that pass leaves it nonzero.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The title bar's bindings are the only work done here.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the title bar counts even when this flag is 0.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // The flag is set first, so hasPendingBindings already reports true once the rebind is
        // requested.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included binding is reset before requestRebind() runs on this one.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // After super registers the owner, the title bar receives the same owner so its LiveData
        // follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
