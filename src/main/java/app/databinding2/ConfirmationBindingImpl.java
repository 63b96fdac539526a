/*
 * Binds a confirmation screen with a header view, two rows that each pair a text with a Switch,
 * and a confirm button. It is mapped into a 13-slot array where 0 is the root, 1 the included
 * alternate navigable title bar, and 2 to 12 come from view ids. The constructor passes the typed
 * slots to the parent. The other methods keep mDirtyFlags under the instance lock and forward each
 * binding pass, invalidation and lifecycle owner to the parent's toolbarBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.welnevo.R;

public class ConfirmationBindingImpl extends MenuBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: ids fill 2 to 12, the include fills 1, and the root is 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_modal_navigable_title_bar_alt"},
            new int[] {1},
            new int[] {R.layout.view_modal_navigable_title_bar_alt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.scrollContainer, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.registrationHeader, 5);
        sViewsWithIds.put(R.id.porqueTuVuelvesContainer, 6);
        sViewsWithIds.put(R.id.porqueTuVuelvesTextView, 7);
        sViewsWithIds.put(R.id.porqueTuVuelvesToggle, 8);
        sViewsWithIds.put(R.id.welnevoPromotionalContainer, 9);
        sViewsWithIds.put(R.id.welnevoPromotionalTextView, 10);
        sViewsWithIds.put(R.id.welnevoPromotionalToggle, 11);
        sViewsWithIds.put(R.id.confirmationButton, 12);
    }
    public long mDirtyFlags = -1L;

    public ConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 13 must be the highest slot plus one, or mapBindings has no room for
        // confirmationButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. Each row arrives as container, text and
        // Switch, first from slots 9, 10 and 11, then from 6, 7 and 8, and slot 12 is the button.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.welnevo.app.components.MenuHeaderView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (app.databinding2.AbstractToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the parent's menuList view before recording this binding on root.
        menuList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the lock before the nested pass keeps any invalidation raised during
            // that pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: right after construction the flags hold 0x4, so the lock block returns true.
        // Only at 0 does the title bar's state decide.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 outright, then invalidates the title bar, so the single requested
                // rebind covers both.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
