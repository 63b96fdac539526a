/*
 * Concrete binding for a rate-the-app layout. The layout holds good and bad cards, icons, a big
 * text, a description, a separator, a signup image, a porqueTuVuelves container with sign and
 * signed texts, and an included modal title bar. mapBindings fills thirteen slots, and the private
 * constructor passes them to AbstractRateBinding by position. Invalidation, pending checks,
 * execution and the lifecycle owner are forwarded to the titleBar field that the base class
 * stores.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnevo.welnevo.R;

import app.rateapp.RateAppFlowStep;

public class RateBinding extends AbstractRateBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The thirteen slots are root 0, the title bar include 1, and eleven id-mapped views at 2
        // to 12.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0,
                new String[] {"view_modal_title_bar"},
                new int[] {1},
                new int[] {R.layout.view_modal_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rateIcon, 2);
        sViewsWithIds.put(R.id.descriptionTv, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.bigTextTv, 5);
        sViewsWithIds.put(R.id.porqueTuVuelvesContainer, 6);
        sViewsWithIds.put(R.id.goodBt, 7);
        sViewsWithIds.put(R.id.signupTv, 8);
        sViewsWithIds.put(R.id.porqueTuVuelvesSignTv, 9);
        sViewsWithIds.put(R.id.badBt, 10);
        sViewsWithIds.put(R.id.badIcon, 11);
        sViewsWithIds.put(R.id.porqueTuVuelvesSignedTv, 12);
    }

    public RateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 13, matching the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
    }

    private RateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // badBt in slot 10 is cast to CardView and becomes firstCard, and goodBt in slot 7 becomes
        // secondCard. The root LinearLayout in slot 0 becomes contentLayout. The three ImageView
        // and four TextView slots can be reordered without a compile error.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (app.databinding2.ModalTitleBarBinding) bindings[1]
        );
        // contentLayout holds slot 0, the root, so this clears the root view's mapping tag before
        // setRootTag attaches the binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 and invalidates titleBar, the base-class field holding slot 1, then
                // schedules a rebind.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because of 0x4. After execution, it reflects only
            // titleBar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags before titleBar executes keeps an invalidation made during that
            // call.
            mDirtyFlags = 0L;
        }
        // runs the included title bar's bindings
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // titleBar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void bindRate(@Nullable RateAppFlowStep value) {}


    // dirty flag
    public long mDirtyFlags = -1;
}
