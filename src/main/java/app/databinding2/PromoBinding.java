/*
 * Concrete binding for a promo layout. The layout holds a scroll view and its container, a name
 * text, an image, a description, a see-conditions text, a spacer, a bottom image and an included
 * navigable title bar. The static tables give mapBindings ten slots. The private constructor casts
 * the slots and passes them to ScrollBaseBinding by position, then tags the root and invalidates.
 * With no variables of its own, the binding only forwards invalidation, pending checks, execution
 * and the lifecycle owner to the title bar.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnevo.welnevo.R;

public class PromoBinding extends ScrollBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots are root 0, the view_modal_navigable_title_bar include at 1, and eight
        // id-mapped views at 2 to 9.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0,
                new String[] {"view_modal_navigable_title_bar"},
                new int[] {1},
                new int[] {R.layout.view_modal_navigable_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentScroll, 2);
        sViewsWithIds.put(R.id.fragmentScrollContainer, 3);
        sViewsWithIds.put(R.id.promoNameTv, 4);
        sViewsWithIds.put(R.id.promoIv, 5);
        sViewsWithIds.put(R.id.promoDescTv, 6);
        sViewsWithIds.put(R.id.seeConditionsTv, 7);
        sViewsWithIds.put(R.id.spacerView, 8);
        sViewsWithIds.put(R.id.homeBottomImageView, 9);
    }

    public PromoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 matches the IncludedLayouts size; it sets the length of the array
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    private PromoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two ImageView slots (9 and 5) and three TextView slots (6, 4 and 7) are passed in
        // ScrollBaseBinding's order. The types alone do not catch a swap. Slot 1 is cast to
        // NavigableTitleBarBinding2, not the modal title bar type.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
                , (app.databinding2.NavigableTitleBarBinding2) bindings[1]
        );
        // Removes the mapping tag from the view the base stored as scrollContainer, then binds
        // this object to root.
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, because it reaches into includedTitleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x4 and propagates the invalidation to the included
                // bar before requesting a rebind.
                mDirtyFlags = 0x4L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while 0x4 is set, otherwise defers to the title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset before the included bar runs, so a concurrent invalidation
            // survives to the next pass.
            mDirtyFlags = 0L;
        }
        // runs the included title bar's bindings
        executeBindingsOn(includedTitleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bar follows the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }


    // dirty flag
    public long mDirtyFlags = -1;
}
