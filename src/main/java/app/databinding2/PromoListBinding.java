/*
 * Binds a promo list layout with a modal title bar include, an empty view, the promo RecyclerView
 * and a background image. The tree is mapped once into 5 slots: 0 is the root LinearLayout, 1 the
 * title bar binding, and 2 to 4 come from viewIds. This binding's dirty mask and the title bar's
 * state together decide pending work. Invalidation, execution and the lifecycle owner reach both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

public class PromoListBinding extends PromoListBaseBinding {

    public PromoListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    // Takes the views of the layout, mapped once.
    private PromoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot order differs from argument order. backgroundIv is at slot 4 and goes first, as the
        // ImageView, while the root at slot 0 is passed as rootLayout.
        super(bindingComponent, root, 1, (ImageView)bindings[4], (TextView)bindings[2], (LinearLayout)bindings[0], (RecyclerView)bindings[3], (ModalTitleBarBinding)bindings[1]);
        // All 64 bits stay set until invalidateAll below replaces them with 4, so the binding
        // counts as pending from construction on.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the included binding.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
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
        // Relies on titleBar being non-null, so the include must be present in the layout.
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
        // The title bar is marked before requestRebind() runs.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.titleBar.setLifecycleOwner(owner);
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.emptyView, 2);
        viewIds.put(R.id.promoList, 3);
        viewIds.put(R.id.backgroundIv, 4);
    }
}
