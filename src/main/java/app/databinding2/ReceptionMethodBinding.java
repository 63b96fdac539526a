/*
 * Binds a screen for choosing how an order is received: a title bar, a scroll view, labels and two
 * action buttons. The static include and id tables give mapBindings a nine-slot layout, and the
 * private constructor casts each slot to the view type the base class expects. One dirtyFlags long
 * under synchronized(this) tracks pending work. invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each also act on the included titleBar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class ReceptionMethodBinding extends DualActionBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdValues;
    public long dirtyFlags;

    static {
        // Nine slots here: root 0, title bar 1 and ids 2 to 8, the same count that is passed to
        // mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = includes;
        includes.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdValues = sparseIntArray;
        sparseIntArray.put(R.id.scrollview, 2);
        sparseIntArray.put(R.id.scrollContainer, 3);
        sparseIntArray.put(R.id.selectHowToReceiveOrderLabel, 4);
        sparseIntArray.put(R.id.placeYourOrderOnlineTitle, 5);
        sparseIntArray.put(R.id.deliverToAnAddressButton, 6);
        sparseIntArray.put(R.id.dontWantToWaitTitle, 7);
        // pickupSalePointButton takes the last slot, 8; adding an id would need both this size and
        // the mapBindings count raised to 10.
        sparseIntArray.put(R.id.pickupSalePointButton, 8);
    }

    public ReceptionMethodBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewIdValues));
    }

    // bindings holds the mapped views, indexed as in viewIdValues
    private ReceptionMethodBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not index order; for example the
        // first argument is bindings[6], deliverToAnAddressButton, cast to Button.
        super(component, view, 1, (Button) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[0],
                (Button) bindings[8], (TextView) bindings[5], (LinearLayout) bindings[3], (ScrollView) bindings[2],
                (TextView) bindings[4], (ModalTitleBarBinding) bindings[1]);
        this.dirtyFlags = -1L;
        // contentContainer's plain tag is cleared before the binding is stored on the root under
        // the dataBinding key.
        this.contentContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is zeroed first, then the child's pending bindings run through
            // executeBindingsOn.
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
        // The child is checked outside the lock, so its state is read without holding this
        // binding's monitor.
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
        // Invalidating the child here means the next pass re-executes the title bar too.
        titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.titleBar.setLifecycleOwner(owner);
    }
}
