/*
 * Binds a paged onboarding screen from a five-slot array. Slot 0 holds the root RelativeLayout, 1
 * the included view_modal_title_bar binding, 2 the pager, 3 the TabLayout behind layout_dots, and
 * 4 a skip button. The constructor passes these to the parent. The remaining methods keep a dirty
 * bitmask under the instance lock and forward each binding pass, invalidation and lifecycle owner
 * to the parent's tabHeaderBinding. bindState accepts a view model but applies nothing from it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.onboarding.OnboardingViewModel;

import com.welnevo.welnevo.R;

public class OnboardingBindingImpl extends TabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, include 1, ids 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_modal_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_modal_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.layout_dots, 3);
        sViewsWithIds.put(R.id.skipButton, 4);
    }
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is TabLayout, button, title bar binding, pager, so the slots
        // go 3, 4, 1, 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (app.databinding2.ModalTitleBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the nested pass keeps any invalidation that arrives
            // during it.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(tabHeaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar binding counts as pending here.
        if (tabHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 outright, then invalidates the nested binding before the single rebind
                // request.
                mDirtyFlags = 0x4L;
        }
        tabHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Takes the view model and returns at once, so no view state is read from it.
     */
    @Override
    public void bindState(OnboardingViewModel viewModel) {}
}
