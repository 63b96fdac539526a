/*
 * Concrete binding for a success card screen. A static table gives each view id a slot in a
 * 23-entry array, and the constructor has the library map the inflated tree into that array. It
 * passes the slots to the CardStationsBinding constructor, then tags the root with this binding.
 * One dirty-flag word, guarded by this object's monitor, drives executeBindings and
 * hasPendingBindings. Invalidation, pending checks, binding passes and the lifecycle owner are
 * each forwarded to the included title bar held in titleBarBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

public class CardSuccessBindingImpl extends CardStationsBinding {
    // included layouts and views with ids
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root, and the single include, the navigable title bar layout, takes slot
        // 1. The id table below fills slots 2 to 22, so the size must stay 23.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        includedLayouts.setIncludes(0, new String[]{"view_modal_navigable_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_navigable_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragmentScroll, 2);
        viewsWithIds.put(R.id.successImage, 3);
        viewsWithIds.put(R.id.cardView, 4);
        viewsWithIds.put(R.id.congratsTv, 5);
        viewsWithIds.put(R.id.cardImage, 6);
        viewsWithIds.put(R.id.cardNumberTv, 7);
        viewsWithIds.put(R.id.multipleCardLayout, 8);
        viewsWithIds.put(R.id.multipleCardNumberTv, 9);
        viewsWithIds.put(R.id.updatedCardsRv, 10);
        viewsWithIds.put(R.id.stationDataTitle, 11);
        viewsWithIds.put(R.id.stationDataSeparator, 12);
        viewsWithIds.put(R.id.nameTitle, 13);
        viewsWithIds.put(R.id.nameTv, 14);
        viewsWithIds.put(R.id.concessionTitle, 15);
        viewsWithIds.put(R.id.concessionTv, 16);
        viewsWithIds.put(R.id.addressTitle, 17);
        viewsWithIds.put(R.id.address1Tv, 18);
        viewsWithIds.put(R.id.address2Tv, 19);
        viewsWithIds.put(R.id.address3Tv, 20);
        viewsWithIds.put(R.id.acceptBt, 21);
        viewsWithIds.put(R.id.tryAgainBt, 22);
    }

    /**
     * Starts with every bit set, so the binding is dirty until the first executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1;


    public CardSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must match the IncludedLayouts size and cover the highest id slot, 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private CardSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, acceptBt,
        // registered in slot 21, goes first, and tryAgainBt, in slot 22, goes second to last. The
        // 1 is the local field count.
        super(bindingComponent, root, 1
                , (Button) bindings[21]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (CardView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[0]
                , (NestedScrollView) bindings[2]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (View) bindings[12]
                , (TextView) bindings[11]
                , (ImageView) bindings[3]
                , (NavigableTitleBarBinding2) bindings[1]
                , (Button) bindings[22]
                , (RecyclerView) bindings[10]);

        // The root's tag is cleared once mapping is done, then this binding is stored under the
        // data-binding tag key so it can be found from the view.
        root.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Writing the long under the monitor keeps hasPendingBindings and invalidateAll from
        // seeing a half-updated flag word.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // No views of its own are set here; the pass only lets the title bar run its pending
        // bindings.
        executeBindingsOn(this.titleBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when the own flags are 0. For example, right after executeBindings the
        // result is false unless the title bar has been invalidated again.
        return this.titleBarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            this.mDirtyFlags = 4L;
        }

        // The include is invalidated before the rebind is requested, so the scheduled pass finds
        // it dirty too.
        this.titleBarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so both bindings follow one lifecycle.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }


}
