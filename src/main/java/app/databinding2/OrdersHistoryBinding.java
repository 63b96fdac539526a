/*
 * Concrete binding for an orders history layout. The layout holds a radio group with two radio
 * buttons, an empty text, a recycler view, a web view and an included modal title bar. A static
 * table maps layout ids to slots in the array that mapBindings fills from the inflated view tree.
 * The private constructor casts each slot to its view type and hands it to RadioWebBaseBinding in
 * that class's parameter order. The binding has no variables of its own, so executing it amounts
 * to running the title bar's bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnevo.welnevo.R;

public class OrdersHistoryBinding extends RadioWebBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the included title bar, and 2 to 7 hold the
        // six id-mapped views below. setIncludes records that the view in slot 0 contains one
        // include of view_modal_title_bar, whose binding goes to slot 1.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[] {"view_modal_title_bar"},
                new int[] {1},
                new int[] {R.layout.view_modal_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ordersHistoryRadioGroup, 2);
        sViewsWithIds.put(R.id.bottledGasButton, 3);
        sViewsWithIds.put(R.id.heatingGasOilButton, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.ordersHistoryRecyclerView, 6);
        sViewsWithIds.put(R.id.heatingGasOilWebview, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public OrdersHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 8, which the private constructor
        // unpacks. Any index in sViewsWithIds above 7 would not fit in that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    private OrdersHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are both RadioButtons. Swapping them still compiles but gives the base
        // class each button under the other's name. The 1 is the observed field count passed on to
        // ViewDataBinding.
        super(bindingComponent, root, 1
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (android.webkit.WebView) bindings[7]
                , (android.widget.RadioGroup) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (app.databinding2.ModalTitleBarBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view's slot. setRootTag then tags root with
        // this binding so the binding can be recovered from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x4 replaces the initial -1. The title bar is invalidated as
                // well, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x4, so this returns true. Once
            // executeBindings clears them, the answer depends only on the title bar.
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
            // The flags are cleared under the lock before the title bar runs. An invalidateAll
            // that arrives meanwhile sets them again and is not lost.
            mDirtyFlags = 0L;
        }
        // runs the included title bar's bindings
        executeBindingsOn(includedTitleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same owner, so both bindings observe against one lifecycle.
        this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }


    // dirty flag
    public long mDirtyFlags = -1;
}
