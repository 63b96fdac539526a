/*
 * Binds a confirmation modal layout to its views. The static tables tell mapBindings where each
 * view goes in a ten-slot array, and the constructors pass those views to the base class. The
 * overridden methods keep a dirty-flag long in step with the included title-bar binding.
 * Construction ends in invalidateAll, which marks the binding dirty and requests a rebind;
 * executeBindings then clears the flag and runs the title bar's bindings. Reads and writes of
 * dirtyFlags happen inside synchronized(this), while calls into titleBar happen outside that lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class ConfirmationModalBinding2 extends ConfirmationModalBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdValues;
    public long dirtyFlags;

    static {
        // The size 10 must equal the count passed to mapBindings: slot 0 is the root, slot 1 the
        // included title bar, and slots 2 to 9 the ids listed below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts = includes;
        // The root, slot 0, holds one include, view_modal_title_bar, whose binding is stored at
        // index 1 and later cast to ModalTitleBarBinding.
        includes.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdValues = sparseIntArray;
        sparseIntArray.put(R.id.scrollContainer, 2);
        sparseIntArray.put(R.id.bodyContainer, 3);
        sparseIntArray.put(R.id.confirmationImage, 4);
        sparseIntArray.put(R.id.cardView, 5);
        sparseIntArray.put(R.id.textConfirmation, 6);
        sparseIntArray.put(R.id.extraTextConfirmation, 7);
        sparseIntArray.put(R.id.footerImageView, 8);
        sparseIntArray.put(R.id.footerTextView, 9);
    }

    public ConfirmationModalBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdValues));
    }

    // bindings holds the mapped views, indexed as in viewIdValues
    private ConfirmationModalBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must fit the view found at that index; for example bindings[3] is
        // bodyContainer, so it must be a ConstraintLayout or construction throws
        // ClassCastException.
        super(component, view, 1, (ConstraintLayout) bindings[3], (LinearLayout) bindings[0], (CardView) bindings[5],
                (ImageView) bindings[4], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[9],
                (LinearLayout) bindings[2], (TextView) bindings[6], (ModalTitleBarBinding) bindings[1]);
        this.dirtyFlags = -1L;
        this.bodyWrap.setTag(null);
        // Storing the binding under the library's dataBinding tag key lets it be looked up again
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The own flag is cleared before the title bar runs, so afterwards only work still
            // pending in the child can make hasPendingBindings return true.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0L;
            if (pending) return true;
        }
        // This check runs after the lock is released, so a dirty title bar makes this binding
        // report pending even when its own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The child is invalidated as well, so the rebind requested next also refreshes the title
        // bar through executeBindingsOn.
        titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner on keeps the included title bar tied to the same lifecycle as this
        // binding.
        super.setLifecycleOwner(owner);
        this.titleBar.setLifecycleOwner(owner);
    }
}
