/*
 * Concrete binding for a points transfer layout. The layout holds a description, the source card
 * title and value, a separator, the destination card title and spinner, a transfer button and an
 * included navigable title bar. mapBindings fills nine slots, and the private constructor passes
 * them to AbstractTransferPointsBinding by position. Rebinding is forwarded to the titleBar field
 * held by the base class.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnevo.welnevo.R;

public class TransferPointsBinding extends AbstractTransferPointsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots are root 0, the view_modal_navigable_title_bar include 1, and seven
        // id-mapped views at 2 to 8.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0,
                new String[] {"view_modal_navigable_title_bar"},
                new int[] {1},
                new int[] {R.layout.view_modal_navigable_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.descriptionTv, 2);
        sViewsWithIds.put(R.id.selectCardSeparator, 3);
        sViewsWithIds.put(R.id.fromCardTitle, 4);
        sViewsWithIds.put(R.id.fromCardTv, 5);
        sViewsWithIds.put(R.id.toCardTitle, 6);
        sViewsWithIds.put(R.id.toCardSp, 7);
        sViewsWithIds.put(R.id.transferPointsBt, 8);
    }

    public TransferPointsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 9 equals the IncludedLayouts size, so slot 8 (transferPointsBt) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    private TransferPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, id toCardSp, is the spinner the base stores as both toCardSpinner and toCardSp.
        // Slot 8, id transferPointsBt, becomes transferPointsButton. Slots 2, 4, 5 and 6 are all
        // TextViews, so only their order places slot 5 in fromCardTv.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
                , (app.databinding2.NavigableTitleBarBinding2) bindings[1]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[8]
        );
        // rootLayout is slot 0, so this clears the root's mapping tag before the binding is
        // attached to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, invalidates titleBar, and schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction, because of 0x4. After a pass it depends on titleBar alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags first keeps an invalidation made while titleBar executes.
            mDirtyFlags = 0L;
        }
        // runs the included title bar's bindings
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // titleBar is given this binding's lifecycle owner.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }


    // dirty flag
    public long mDirtyFlags = -1;
}
