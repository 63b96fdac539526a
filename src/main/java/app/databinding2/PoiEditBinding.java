/*
 * Concrete binding for the poi edit layout. The layout holds a scroll view and its container, a
 * body container with an image, a card with text, a custom name text, the poiName input layout and
 * edit field, a save button and an included modal title bar. mapBindings fills a twelve-slot array
 * from the view tree. The private constructor passes the slots to FormBaseBinding2 in that class's
 * parameter order, then tags the root. Rebinding work consists only of the title bar's bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnevo.welnevo.R;

public class PoiEditBinding extends FormBaseBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The twelve slots are root 0, the title bar include at 1, and ten id-mapped views at 2 to
        // 11 (fragmentScroll at 2, saveButton at 11).
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0,
                new String[] {"view_modal_title_bar"},
                new int[] {1},
                new int[] {R.layout.view_modal_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentScroll, 2);
        sViewsWithIds.put(R.id.fragmentScrollContainer, 3);
        sViewsWithIds.put(R.id.bodyContainer, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.cardTextView, 7);
        sViewsWithIds.put(R.id.customNameTextView, 8);
        sViewsWithIds.put(R.id.poiNameTI, 9);
        sViewsWithIds.put(R.id.poiNameEditText, 10);
        sViewsWithIds.put(R.id.saveButton, 11);
    }

    public PoiEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed here must match the IncludedLayouts size, or slot 11 would not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, sViewsWithIds));
    }

    private PoiEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows FormBaseBinding2's parameters. The two LinearLayouts are slot 0, the
        // root, and slot 3, fragmentScrollContainer. The two TextViews are slots 7 and 8. Either
        // pair can be swapped without a compile error.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.welnevo.app.components.CustomTextInputLayout) bindings[9]
                , (android.widget.Button) bindings[11]
                , (app.databinding2.ModalTitleBarBinding) bindings[1]
        );
        // Clears the mapping tag on the view the base constructor stored as formContainer, and
        // setRootTag attaches this binding to root.
        this.formContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit, 0x4, then invalidates the included title bar and asks
                // for a rebind.
                mDirtyFlags = 0x4L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while the own flags are non-zero, for example 0x4 after construction.
            // Otherwise the answer is whatever the title bar reports.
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
            // Clearing the flags first means an invalidateAll made while the title bar binds
            // leaves 0x4 set for the next pass.
            mDirtyFlags = 0L;
        }
        // runs the included title bar's bindings
        executeBindingsOn(includedTitleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the title bar so both bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }


    // dirty flag
    public long mDirtyFlags = -1;
}
