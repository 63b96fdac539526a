/*
 * Concrete binding for a success confirmation screen that maps the inflated tree into nine slots
 * and passes them to the confirmation base class. The base class keeps the main button, the body
 * container and the title bar. The included view_modal_title_bar sits at slot 1. invalidateAll
 * marks the binding dirty, invalidates the title bar and schedules a rebind. executeBindings
 * clears the flag and rebinds the title bar, and hasPendingBindings and setLifecycleOwner also
 * reach the title bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class SuccessConfirmationBinding extends ConfirmationBinding3 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Nine slots: the root, the title bar, then seven id-mapped views at 2 to 8.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = includes;
        includes.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollview, 2);
        sparseIntArray.put(R.id.scrollContainer, 3);
        sparseIntArray.put(R.id.bodyContainer, 4);
        sparseIntArray.put(R.id.confirmationImage, 5);
        sparseIntArray.put(R.id.cardView, 6);
        sparseIntArray.put(R.id.textConfirmation, 7);
        sparseIntArray.put(R.id.mainButton, 8);
    }

    public SuccessConfirmationBinding(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, sViewsWithIds));
    }

    private SuccessConfirmationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the base constructor's order: slot 4 goes to the ConstraintLayout
        // parameter, slot 8 to mainButton and slot 0 to bodyContainer.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[4], (CardView) bindings[6], (ImageView) bindings[5], (Button) bindings[8], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (ScrollView) bindings[2], (TextView) bindings[7], (ModalTitleBarBinding) bindings[1]);
        // Nonzero until invalidateAll writes 4 at the end of the constructor.
        this.mDirtyFlags = -1;
        // Because bodyContainer holds slot 0, this clears that view's tag before the root is
        // tagged with this binding.
        this.bodyContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the title bar runs, so an invalidation during that pass leaves this
            // binding pending.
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
        // Checked outside the lock; pending work in the title bar keeps the whole screen pending.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // The flag is set first, so hasPendingBindings already reports true when the rebind is
        // requested.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.titleBar.invalidateAll();
        // The included binding is reset before requestRebind() runs on this one.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The title bar receives the same owner, so LiveData in the included layout follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
