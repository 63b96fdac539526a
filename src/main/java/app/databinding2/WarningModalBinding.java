/*
 * Binds a warning modal: an included title bar, a container with an image, and a card with a title
 * and an image view. The include and id tables give mapBindings a seven-slot array that the
 * private constructor casts into the base class fields. dirtyFlags, guarded by synchronized(this),
 * tracks pending work. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * also act on the included titleBar binding, so both bindings are refreshed together.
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

public class WarningModalBinding extends CardItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdValues;
    public long dirtyFlags;

    static {
        // Seven slots: root 0, title bar 1 and ids 2 to 6, matching the count passed to
        // mapBindings in the public constructor.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = includes;
        includes.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdValues = sparseIntArray;
        sparseIntArray.put(R.id.warningContainer, 2);
        sparseIntArray.put(R.id.warningImage, 3);
        sparseIntArray.put(R.id.cardView, 4);
        sparseIntArray.put(R.id.cardTtitle, 5);
        // emptyView takes slot 6 and is cast to ImageView in the constructor, so the view with
        // that id in the layout must be an ImageView.
        sparseIntArray.put(R.id.emptyView, 6);
    }

    public WarningModalBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIdValues));
    }

    // bindings holds the mapped views, indexed as in viewIdValues
    private WarningModalBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The order follows the base constructor's parameters; for example it starts with
        // bindings[5], cardTtitle, as a TextView, and ends with bindings[3], warningImage.
        super(component, view, 1, (TextView) bindings[5], (CardView) bindings[4], (ImageView) bindings[6],
                (LinearLayout) bindings[0], (ModalTitleBarBinding) bindings[1], (ConstraintLayout) bindings[2],
                (ImageView) bindings[3]);
        this.dirtyFlags = -1L;
        // container's plain tag is cleared, and then the binding stores itself on the root under
        // the dataBinding key.
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a later hasPendingBindings depends only on the
            // title bar.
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
        // The title bar is checked outside the lock; a pending child makes the modal report
        // pending.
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
        // The child is invalidated along with this binding, so one rebind refreshes both.
        titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same lifecycle owner to the included title bar.
        this.titleBar.setLifecycleOwner(owner);
    }
}
