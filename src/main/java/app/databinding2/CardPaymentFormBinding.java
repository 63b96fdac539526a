/*
 * Concrete binding for a card payment form that maps the inflated view tree into an 11-slot array
 * and passes the slots, cast to their view types, to the base form binding. A static table gives
 * each view id a fixed slot and registers one included title bar layout at slot 1. At the end of
 * construction, invalidateAll marks the binding dirty and schedules a rebind. executeBindings then
 * clears the flag and rebinds the title bar. hasPendingBindings and setLifecycleOwner also forward
 * to that included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

public class CardPaymentFormBinding extends BaseSwitchFormBinding {
    /**
     * Slot 0 includes view_modal_navigable_title_bar_alt, whose binding is placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array; every slot must be distinct and below
     * 11.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by synchronized(this); any nonzero value means this binding itself has
     * work pending.
     */
    public long mDirtyFlags;

    static {
        // The size 11 must equal the count given to mapBindings: the root at 0, the title bar at 1
        // and nine id-mapped views at 2 to 10.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts = includes;
        includes.setIncludes(0, new String[]{"view_modal_navigable_title_bar_alt"}, new int[]{1}, new int[]{R.layout.view_modal_navigable_title_bar_alt});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.formContainer, 2);
        sparseIntArray.put(R.id.cardNumberInputLayout, 3);
        sparseIntArray.put(R.id.cardNumberEditText, 4);
        sparseIntArray.put(R.id.separator, 5);
        sparseIntArray.put(R.id.legalBaseContainer, 6);
        sparseIntArray.put(R.id.legalBaseTextView, 7);
        sparseIntArray.put(R.id.privacyPolicyTextView, 8);
        sparseIntArray.put(R.id.legalBaseToggle, 9);
        sparseIntArray.put(R.id.acceptButton, 10);
    }

    public CardPaymentFormBinding(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, sViewsWithIds));
    }

    private CardPaymentFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, acceptButton maps to slot
        // 10 and goes to the Button parameter, and slot 1 is the included title bar binding. A
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, view, 1, (Button) bindings[10], (TextInputEditText) bindings[4], (CustomTextInputLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (ConstraintLayout) bindings[6], (TextView) bindings[7], (Switch) bindings[9], (TextView) bindings[8], (View) bindings[5], (AbstractToolbarBinding) bindings[1]);
        // Overwritten with 4 by invalidateAll() at the end of this constructor.
        this.mDirtyFlags = -1;
        // Clears the plain tag on the root before this binding is stored under the dataBinding
        // key, so later lookups from the view find the binding.
        view.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock before the title bar runs, so a change arriving
        // during that pass sets it nonzero again and is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Nothing else is bound here; the only work is the included title bar's pending bindings.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's flag; the included binding is queried after the
            // lock is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when the title bar still has work, even if this flag is 0.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before the title bar is invalidated and the rebind is requested, so
            // the scheduled pass already sees a nonzero value.
            this.mDirtyFlags = 4;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the title bar, so LiveData in the included layout is observed
        // with this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
