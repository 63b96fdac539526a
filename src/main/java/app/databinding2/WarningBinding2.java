/*
 * Concrete binding for a warning layout. The layout holds a warning container and image, a card
 * with a title, an image with the emptyView id, and an included modal title bar under a root
 * LinearLayout. mapBindings fills seven slots, which the private constructor passes to
 * CardBaseBinding by position before tagging the root. The binding forwards invalidation, pending
 * checks, execution and the lifecycle owner to the included title bar.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnevo.welnevo.R;

public class WarningBinding2 extends CardBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots are root 0, the title bar include 1, and five id-mapped views at 2 to 6.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0,
                new String[] {"view_modal_title_bar"},
                new int[] {1},
                new int[] {R.layout.view_modal_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warningContainer, 2);
        sViewsWithIds.put(R.id.warningImage, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.cardTtitle, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }

    public WarningBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 matches the IncludedLayouts size and covers the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private WarningBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, id emptyView, is cast to ImageView, and slot 3, warningImage, is the other
        // ImageView. Both go to CardBaseBinding by position, so their order alone decides which
        // base field gets which.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (app.databinding2.ModalTitleBarBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        // Clears the mapping tag on the view stored as contentContainer, then records this binding
        // on root.
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial -1 becomes 0x4, the included bar is invalidated, and a rebind is
                // requested.
                mDirtyFlags = 0x4L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while 0x4 remains, otherwise as reported by includedTitleBar.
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
            // Flags are reset before the included bar runs, so an invalidation made during that
            // call is not lost.
            mDirtyFlags = 0L;
        }
        // runs the included title bar's bindings
        executeBindingsOn(includedTitleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar shares this binding's lifecycle owner.
        this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }


    // dirty flag
    public long mDirtyFlags = -1;
}
