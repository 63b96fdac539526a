/*
 * Concrete binding for a points-of-sale screen that maps the inflated tree into 21 slots. It
 * passes them, cast to cards, containers, lists, text views, images and a toolbar binding, to the
 * base home binding. Slot 1 holds the included view_modal_navigable_title_bar_alt binding, and the
 * other ids fill slots 2 to 20. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings clears the flag and rebinds tabTitleBar. hasPendingBindings and
 * setLifecycleOwner also reach tabTitleBar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

public class PointsOfSaleFragmentBinding extends BaseHomeBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Every view id gets its own slot; the two RecyclerViews sit at 11 and 16, so each list is
     * reached separately.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 21 slots: the root, the included layout, then nineteen id-mapped views at 2 to 20.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts = includes;
        includes.setIncludes(0, new String[]{"view_modal_navigable_title_bar_alt"}, new int[]{1}, new int[]{R.layout.view_modal_navigable_title_bar_alt});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragmentScroll, 2);
        sparseIntArray.put(R.id.fragmentScrollContainer, 3);
        sparseIntArray.put(R.id.warningContainer, 4);
        sparseIntArray.put(R.id.warningImage, 5);
        sparseIntArray.put(R.id.cardView, 6);
        sparseIntArray.put(R.id.noDeliverGasZipCodeMessage, 7);
        sparseIntArray.put(R.id.youCanGoToNearbyPointOfSale, 8);
        sparseIntArray.put(R.id.pointsOfSaleHeader, 9);
        sparseIntArray.put(R.id.pointsOfSaleHeaderDivider, 10);
        sparseIntArray.put(R.id.pointsOfSaleRecyclerView, 11);
        sparseIntArray.put(R.id.distributorsHeaderContainer, 12);
        sparseIntArray.put(R.id.distributorsTitle, 13);
        sparseIntArray.put(R.id.ohoneTitle, 14);
        sparseIntArray.put(R.id.distributorsHeaderDivider, 15);
        sparseIntArray.put(R.id.distributorsRecyclerView, 16);
        sparseIntArray.put(R.id.emptyView, 17);
        sparseIntArray.put(R.id.emptySpacePortugal, 18);
        sparseIntArray.put(R.id.warningImage2, 19);
        sparseIntArray.put(R.id.emptySpacePortugalTextView, 20);
    }

    public PointsOfSaleFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includedLayouts, sViewsWithIds));
    }

    private PointsOfSaleFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, starting with the
        // CardView at slot 6 and the LinearLayout at slot 12. Seven positions are TextViews (slots
        // 13, 20, 17, 7, 14, 9 and 8), so a reordered slot still compiles but binds the wrong text
        // view.
        super(bindingComponent, view, 1, (CardView) bindings[6], (LinearLayout) bindings[12], (View) bindings[15], (RecyclerView) bindings[16], (TextView) bindings[13], (ConstraintLayout) bindings[18], (TextView) bindings[20], (TextView) bindings[17], (LinearLayout) bindings[0], (NestedScrollView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[9], (View) bindings[10], (RecyclerView) bindings[11], (AbstractToolbarBinding) bindings[1], (ConstraintLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[19], (TextView) bindings[8]);
        // All bits set, then replaced by invalidateAll() before the constructor returns.
        this.mDirtyFlags = -1;
        // balanceContainer is a base-class field set by the super call; its tag is cleared before
        // this binding is stored on the root under the dataBinding key.
        this.balanceContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before tabTitleBar runs, so an invalidation during its pass keeps this
            // binding pending.
            this.mDirtyFlags = 0;
        }
        // The included title bar's bindings are the only work done here.
        executeBindingsOn(this.tabTitleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after the lock is released; the screen still counts as pending while tabTitleBar
        // is.
        return this.tabTitleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Once this flag is nonzero, hasPendingBindings stays true until executeBindings
            // clears it, even before the requested rebind runs.
            this.mDirtyFlags = 4;
        }
        this.tabTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // tabTitleBar receives the same owner, so its LiveData observation follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.tabTitleBar.setLifecycleOwner(lifecycleOwner);
    }
}
