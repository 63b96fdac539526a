/*
 * Concrete binding for a layout with one included title bar and fifteen id-tagged views. It maps
 * the inflated tree into seventeen slots and passes them, cast, to GeneralCardBinding. Its own
 * dirtyFlags track pending work, and invalidation, execution, pending checks and the lifecycle
 * owner are all forwarded to includedPanel so the nested binding stays in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class HelpMenuBinding extends GeneralCardBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Seventeen slots: 0 is the root LinearLayout, 1 is the binding of view_menu_title_bar
        // included under view 0, and 2 to 16 are the views found by id.
        ViewDataBinding.IncludedLayouts included = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts = included;
        included.setIncludes(0, new String[]{"view_menu_title_bar"}, new int[]{1}, new int[]{R.layout.view_menu_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragmentScroll, 2);
        sparseIntArray.put(R.id.fragmentScrollContainer, 3);
        sparseIntArray.put(R.id.bodyContainer, 4);
        sparseIntArray.put(R.id.customerCareIv, 5);
        sparseIntArray.put(R.id.fqTv, 6);
        sparseIntArray.put(R.id.midValueTv, 7);
        sparseIntArray.put(R.id.howCanWeHelpBt, 8);
        sparseIntArray.put(R.id.contactUsTv, 9);
        sparseIntArray.put(R.id.porqueTuVuelvesContainer, 10);
        sparseIntArray.put(R.id.helpCenterItem, 11);
        sparseIntArray.put(R.id.chatTv, 12);
        sparseIntArray.put(R.id.chatScheduleTv, 13);
        sparseIntArray.put(R.id.phoneAttentionItem, 14);
        sparseIntArray.put(R.id.callTv, 15);
        sparseIntArray.put(R.id.callScheduleTv, 16);
    }

    public HelpMenuBinding(DataBindingComponent bindingComponent, View view) {
        // The count passed to mapBindings has to cover the highest slot index, 16, so it is 17.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, viewsWithIds));
    }

    private HelpMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Example of the positional mapping: slot 4, R.id.bodyContainer, becomes the first view
        // argument as a ConstraintLayout, and slot 1 is cast to ItemBaseBinding as the last
        // argument.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[4], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[9], (ImageView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[0], (NestedScrollView) bindings[2], (LinearLayout) bindings[3], (CardView) bindings[11], (Button) bindings[8], (TextView) bindings[7], (CardView) bindings[14], (LinearLayout) bindings[10], (ItemBaseBinding) bindings[1]);
        // All bits are set here, and invalidateAll() replaces them with 4 at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.contentContainer.setTag(null);
        // Storing this binding under the library's dataBinding tag key lets binding lookups on the
        // root view return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() comes last so the included panel, set during the superclass constructor, exists when
        // invalidateAll() resets it.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Only the flag reset is held under the lock; the nested binding's pending bindings run
        // after the lock is released.
        executeBindingsOn(this.includedPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedPanel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Reset to 4 for this binding. The included panel gets its own reset before requestRebind() runs.
            this.dirtyFlags = 4L;
        }
        this.includedPanel.invalidateAll();
        requestRebind();
    }
}
