/*
 * Builds the cookie consent binding from an inflated view. mapBindings fills 9 slots: the root
 * LinearLayout at 0, the included view_modal_title_bar binding at 1 and the other views at 2 to 8
 * by id. The private constructor casts them into CookieConsentBinding's argument order. The dirty
 * flags and the included title bar are invalidated, executed and checked together, and the
 * lifecycle owner is forwarded to the title bar.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class CookieConsentBindingImpl extends CookieConsentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdIndexes;

    // pending binding flags; non-zero means bindings are pending
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] { "view_modal_title_bar" }, new int[] { 1 },
                new int[] { R.layout.view_modal_title_bar });
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.scrollview, 2);
        viewIdIndexes.put(R.id.scrollContainer, 3);
        viewIdIndexes.put(R.id.rejectAllButton, 4);
        viewIdIndexes.put(R.id.acceptAllButton, 5);
        // The toggles are found by the facebookToggleItem and googleToggleItem ids and later cast
        // to Switch, so those ids must name Switch views.
        viewIdIndexes.put(R.id.facebookToggleItem, 6);
        viewIdIndexes.put(R.id.googleToggleItem, 7);
        viewIdIndexes.put(R.id.saveChangesButton, 8);
    }

    @SuppressLint("RestrictedApi")
    public CookieConsentBindingImpl(@Nullable DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 9, includedLayouts, viewIdIndexes));
    }

    private CookieConsentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order differs from slot order: acceptAllButton is slot 5 and rejectAllButton
        // slot 4, so each index follows the id table, not the position.
        super(component, view, 1, (Button) bindings[5],
                (Switch) bindings[6],
                (Switch) bindings[7],
                (Button) bindings[4],
                (Button) bindings[8],
                (LinearLayout) bindings[3],
                (ScrollView) bindings[2],
                (LinearLayout) bindings[0],
                (ModalTitleBarBinding) bindings[1]);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // With no variables bound here, the only work in a pass is the included title bar's.
        executeBindingsOn(this.includedTitleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedTitleBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is a single flag bit; the -1 from the field initializer is already replaced
            // by the time this runs from the constructor.
            mDirtyFlags = 4L;
        }

        this.includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }
}
