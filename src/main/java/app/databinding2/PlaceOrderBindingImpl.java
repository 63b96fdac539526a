/*
 * Binds a screen that offers two ways to receive an order, built from a ten-slot array. Slot 0 is
 * the root, 1 the included alternate navigable title bar, and 2 to 9 come from view ids. The
 * constructor passes the typed slots to the parent and clears the tag of the parent's buttonRow
 * view. The other methods keep mDirtyFlags under the instance lock while forwarding each pass,
 * invalidation and lifecycle owner to the parent's footerBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.welnevo.R;

public class PlaceOrderBindingImpl extends ActionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: ids 2 to 9, the include at 1, and the root at 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_modal_navigable_title_bar_alt"},
            new int[] {1},
            new int[] {R.layout.view_modal_navigable_title_bar_alt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContainer, 2);
        sViewsWithIds.put(R.id.selectHowToReceiveOrderLabel, 3);
        sViewsWithIds.put(R.id.placeYourOrderOnlineTitle, 4);
        sViewsWithIds.put(R.id.deliverToAnAddressButton, 5);
        sViewsWithIds.put(R.id.dontWantToWaitTitle, 6);
        sViewsWithIds.put(R.id.pickupSalePointButton, 7);
        sViewsWithIds.put(R.id.footerImageView, 8);
        sViewsWithIds.put(R.id.footerTextView, 9);
    }
    public long mDirtyFlags = -1L;

    public PlaceOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PlaceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: the two buttons come from slots
        // 5 and 7, and the title bar binding from slot 1 goes last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (app.databinding2.AbstractToolbarBinding) bindings[1]
            );
        // Clears buttonRow's tag, then records this binding on root so it can be looked up from
        // the view.
        buttonRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the nested pass, so an invalidation during
            // that pass survives.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: once the flags are 0 after a pass, this result depends only on whether
        // footerBinding still has pending work.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, replacing earlier bits, then invalidates footerBinding
                // before the one rebind request.
                mDirtyFlags = 0x4L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to footerBinding so it observes with the same lifecycle as this
        // screen.
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
