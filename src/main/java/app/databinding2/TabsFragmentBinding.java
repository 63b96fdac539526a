/*
 * Concrete binding for a tabbed screen that maps the inflated tree into seven slots and passes
 * them to the tab pager base class. The base class keeps the tab layout, the pager, the tabs
 * container and the title bar. The included view_modal_title_bar sits at slot 1, and ids fill
 * slots 2 to 6. invalidateAll marks the binding dirty and schedules a rebind, and executeBindings
 * clears the flag and rebinds the title bar. The title bar also answers hasPendingBindings and
 * receives the lifecycle owner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.welnevo.welnevo.R;
import com.google.android.material.tabs.TabLayout;

public class TabsFragmentBinding extends TabsPagerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Seven slots: the root, the title bar, the tab layout, the divider, the scroll view, the
        // scroll container and the pager.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = includes;
        includes.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabLayout, 2);
        sparseIntArray.put(R.id.divider, 3);
        sparseIntArray.put(R.id.scrollview, 4);
        sparseIntArray.put(R.id.scrollContainer, 5);
        sparseIntArray.put(R.id.viewPager, 6);
    }

    public TabsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, sViewsWithIds));
    }

    private TabsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // tabsContainer receives bindings[0] and the scroll container receives slot 5. Both are
        // LinearLayouts, so swapping them still compiles but stores the scroll container as
        // tabsContainer.
        super(bindingComponent, view, 1, (View) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[5], (ScrollView) bindings[4], (TabLayout) bindings[2], (ModalTitleBarBinding) bindings[1], (ViewPager2) bindings[6]);
        // Nonzero until invalidateAll runs below.
        this.mDirtyFlags = -1;
        // tabsContainer is slot 0, so this clears that view's tag before the root is tagged with
        // this binding.
        this.tabsContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the title bar runs, so a change during that pass is
            // kept.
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
        // Queried after the lock is released; the title bar's pending work counts even when this
        // flag is 0.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only value invalidateAll() writes; b() writes 0.
            this.mDirtyFlags = 4;
        }
        // The title bar is invalidated after this binding's own flag is set and before the rebind
        // is requested.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The title bar receives the same owner, so its LiveData follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
