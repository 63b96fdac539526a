/*
 * Binds a rate-app dialog layout: a modal title bar include, a rate icon, description and large
 * text, a good and a bad choice card, and a container with sign-up texts. The tree is mapped once
 * into 13 slots, which are handed to the superclass by cast. Slot 0 is the root LinearLayout, slot
 * 1 the title bar, and slots 2 to 12 come from viewIds. Its dirty mask, under this object's lock,
 * and the title bar's state together decide pending work.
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

import app.rateapp.RateAppFlowStep;

import com.welnevo.welnevo.R;

public class RatingDialogBinding extends AbstractRateBinding {

    public RatingDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    // Takes the views of the layout, mapped once.
    private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass. badBt at slot 10 and goodBt at slot 7 both arrive as
        // CardView, and porqueTuVuelvesContainer at slot 6 arrives as the ConstraintLayout.
        super(bindingComponent, root, 1, (CardView)bindings[10], (ImageView)bindings[11], (TextView)bindings[5], (TextView)bindings[3], (LinearLayout)bindings[0], (CardView)bindings[7], (ConstraintLayout)bindings[6], (TextView)bindings[9], (TextView)bindings[12], (ImageView)bindings[2], (View)bindings[4], (ImageView)bindings[8], (ModalTitleBarBinding)bindings[1]);
        // Every bit stays set until invalidateAll() below replaces the value with 4.
        this.dirtyFlags = -1L;
        // contentLayout loses its plain tag before root is tagged with this binding under the
        // library's dataBinding id.
        this.contentLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the included binding.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Runs the title bar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.titleBar);
    }

    // Pending when this binding or the included one is dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, also in the included binding.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Hands the same owner to the title bar.
        this.titleBar.setLifecycleOwner(owner);
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Slot 0 holds the include, and the title bar binding is placed at slot 1.
        includedLayouts.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rateIcon, 2);
        viewIds.put(R.id.descriptionTv, 3);
        viewIds.put(R.id.separator, 4);
        viewIds.put(R.id.bigTextTv, 5);
        viewIds.put(R.id.porqueTuVuelvesContainer, 6);
        viewIds.put(R.id.goodBt, 7);
        viewIds.put(R.id.signupTv, 8);
        viewIds.put(R.id.porqueTuVuelvesSignTv, 9);
        viewIds.put(R.id.badBt, 10);
        viewIds.put(R.id.badIcon, 11);
        viewIds.put(R.id.porqueTuVuelvesSignedTv, 12);
    }

    @Override
    public void bindRate(RateAppFlowStep step) {

    }
}
