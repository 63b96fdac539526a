/*
 * Builds the associate-card form binding: mapBindings fills 16 slots, with the root at 0, the
 * included navigable title bar binding at 1 and the views at 2 to 15 from the id table. The
 * private constructor casts the slots into AbstractFormBinding's argument order. The title bar is
 * invalidated, executed, checked for pending work and given the lifecycle owner together with this
 * binding. This binding reads and writes its own mDirtyFlags only under its own lock.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

public class AssociateCardBindingImpl extends AbstractFormBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdIndexes;

    // pending binding flags; non-zero means bindings are pending
    public long mDirtyFlags = -1L;

    static {
        // The 16 must match the slot count given to mapBindings; the include is declared under
        // slot 0, the root, and fills slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, new String[] { "view_modal_navigable_title_bar" }, new int[] { 1 },
                new int[] { R.layout.view_modal_navigable_title_bar });
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.descriptionTv, 2);
        viewIdIndexes.put(R.id.associateCardSeparator, 3);
        viewIdIndexes.put(R.id.associateCardTv, 4);
        viewIdIndexes.put(R.id.associateOtherCardSeparator, 5);
        viewIdIndexes.put(R.id.cardToAssociateTv, 6);
        viewIdIndexes.put(R.id.cardToAssociateSp, 7);
        viewIdIndexes.put(R.id.activationCodeTv, 8);
        viewIdIndexes.put(R.id.activationCodeInputLayout, 9);
        viewIdIndexes.put(R.id.activationCodeEditText, 10);
        viewIdIndexes.put(R.id.legalBaseContainer, 11);
        viewIdIndexes.put(R.id.legalBaseTv, 12);
        viewIdIndexes.put(R.id.privacyPolicyTv, 13);
        viewIdIndexes.put(R.id.legalBaseToggle, 14);
        // Example: associateBt maps to 15, so bindings[15] is the Button passed to the base class
        // in fourth position.
        viewIdIndexes.put(R.id.associateBt, 15);
    }

    @SuppressLint("RestrictedApi")
    public AssociateCardBindingImpl(@Nullable DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 16, includedLayouts, viewIdIndexes));
    }

    private AssociateCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the layout's view type, or construction throws ClassCastException;
        // slot 1 already holds the title bar as a binding object, not as a view.
        super(component, view, 1, (TextInputEditText) bindings[10],
                (CustomTextInputLayout) bindings[9],
                (TextView) bindings[8],
                (Button) bindings[15],
                (View) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (LinearLayout) bindings[0],
                (ConstraintLayout) bindings[11],
                (Switch) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (NavigableTitleBarBinding2) bindings[1]);
        this.container.setTag(null);
        // This keyed tag is kept apart from the plain tag cleared just above, and it is where the
        // binding is found from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset before the title bar runs, so an invalidation during the pass leaves the flags
            // non-zero and requests another pass.
            mDirtyFlags = 0L;
        }

        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        // The title bar is marked dirty before the rebind is requested, so the scheduled pass
        // finds it pending when executeBindingsOn reaches it.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Keeps the included title bar on the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
