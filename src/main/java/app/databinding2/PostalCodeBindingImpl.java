/*
 * Concrete binding for the postal code form. An 11-slot array is mapped with the root in slot 0,
 * the modal title bar include in slot 1 and nine ids in slots 2 to 10. The slots are passed to
 * PostalCodeBinding, and the root LinearLayout is kept in its own field. Dirty state is one long
 * guarded by this object's monitor, and every override that touches it also reaches into the title
 * bar include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

public class PostalCodeBindingImpl extends PostalCodeBinding {
    // included layouts and views with ids
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // 11 matches the mapBindings size and covers slots 0 to 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollContainer, 2);
        viewsWithIds.put(R.id.enterZipCodeLabel, 3);
        viewsWithIds.put(R.id.postalCodeTextInputLayout, 4);
        viewsWithIds.put(R.id.postalCodeEditText, 5);
        viewsWithIds.put(R.id.bottledGasProductLabel, 6);
        viewsWithIds.put(R.id.bottledGasProductSpinner, 7);
        viewsWithIds.put(R.id.footerImageView, 8);
        viewsWithIds.put(R.id.footerTextView, 9);
        viewsWithIds.put(R.id.continueButton, 10);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Begins as -1, all bits set, so the binding is dirty even before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1;


    public PostalCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private PostalCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 6, the product label, comes first and
        // slot 1, the title bar, last. The 1 is the local field count.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (AppCompatSpinner) bindings[7]
                , (Button) bindings[10]
                , (TextView) bindings[3]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextInputEditText) bindings[5]
                , (CustomTextInputLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (ModalTitleBarBinding) bindings[1]);

        // Slot 0 is the inflated root, cast to LinearLayout; a different root type in the layout
        // would throw ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every field, including rootLayout, is set before the first rebind is
        // requested.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Evaluates nothing of its own; it only runs the title bar's pending bindings.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags at 0 defer to the include, so an invalidated title bar alone keeps this
        // binding pending.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; executeBindings clears 4L back to 0.
            this.mDirtyFlags = 4L;
        }

        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include takes the owner right after the base class, so both observe the same
        // lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }


}
