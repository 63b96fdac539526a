/*
 * Binds the home screen layout. It covers a title group with two menu buttons and an options card.
 * It also covers a last-bills area with logged, not-logged and empty states and two product views,
 * a promo image with a discover button, an order list and a private-area card. The tree is mapped
 * once into 24 slots with no included layouts: slot 0 is the root LinearLayout, and slots 1 to 23
 * come from viewIds. Unlike the other bindings here it has no child binding, so its dirty mask
 * alone decides whether work is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.components.HomeBillProductView;
import com.welnevo.welnevo.R;

public class HomeScreenBinding extends AbstractHomeBillBinding {

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for the includes means only the root and the viewIds entries fill the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, (ViewDataBinding.IncludedLayouts)null, viewIds));
    }

    // Takes the views of the layout, mapped once.
    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and each slot is cast to the type the superclass expects.
        // Slot 12 (firstProduct) and slot 13 (secondProduct) become HomeBillProductView arguments,
        // and slot 16 becomes the discover button.
        super(bindingComponent, root, 0, (CardView)bindings[20], (TextView)bindings[23], (ImageView)bindings[21], (TextView)bindings[22], (Button)bindings[16], (View)bindings[19], (TextView)bindings[10], (HomeBillProductView)bindings[12], (LinearLayout)bindings[0], (LinearLayout)bindings[11], (LinearLayout)bindings[7], (LinearLayout)bindings[8], (ConstraintLayout)bindings[14], (TextView)bindings[9], (ImageView)bindings[2], (ImageView)bindings[3], (RelativeLayout)bindings[5], (CardView)bindings[4], (TextView)bindings[6], (TextView)bindings[17], (RecyclerView)bindings[18], (ImageView)bindings[15], (HomeBillProductView)bindings[13], (LinearLayout)bindings[1]);
        // Every bit stays set until invalidateAll() below sets the starting value.
        this.dirtyFlags = -1L;
        this.firstContainer.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
            // The flags are only cleared; this method updates no view.
            return;
        }
    }

    // Pending while this binding is dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 2 rather than the 4 that the bindings with an include use. Any non-zero value
            // makes hasPendingBindings report true until executeBindings runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleGroup, 1);
        viewIds.put(R.id.menuButton, 2);
        viewIds.put(R.id.menuLoggedButton, 3);
        viewIds.put(R.id.optionsCardView, 4);
        viewIds.put(R.id.optionsCardContainer, 5);
        viewIds.put(R.id.optionsTv, 6);
        viewIds.put(R.id.lastBillsLayout, 7);
        viewIds.put(R.id.lastBillsLoggedLayout, 8);
        viewIds.put(R.id.lastBillsTitle, 9);
        viewIds.put(R.id.emptyView, 10);
        viewIds.put(R.id.lastBillsContainer, 11);
        viewIds.put(R.id.firstProduct, 12);
        viewIds.put(R.id.secondProduct, 13);
        viewIds.put(R.id.lastBillsNotLoggedLayout, 14);
        viewIds.put(R.id.promoIv, 15);
        viewIds.put(R.id.discoverWelnevoHomeButton, 16);
        viewIds.put(R.id.orderFromhereTitle, 17);
        viewIds.put(R.id.orderRecyclerView, 18);
        viewIds.put(R.id.divider, 19);
        viewIds.put(R.id.accessPrivateAreaCardView, 20);
        viewIds.put(R.id.welnevoPrivateAreaImageView, 21);
        viewIds.put(R.id.welnevoPrivateAreaTitleTextView, 22);
        viewIds.put(R.id.welnevoPrivateAreaDescriptionTextView, 23);
    }
}
