/*
 * Binds a station search screen with card, country, province and town spinners and a station list.
 * It is built from an 18-slot view array: 0 is the root, 1 the included navigable title bar, and 2
 * to 17 come from view ids. The constructor hands the typed slots to the parent and also keeps its
 * own references to twelve of them. mDirtyFlags, guarded by the instance lock, tracks pending
 * work. Each binding pass clears it and runs the included title bar binding through the local
 * toolbar field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.welnevo.R;

public class CardStationsBindingImpl extends ListScreenBinding {

    /**
     * view_modal_navigable_title_bar is included inside slot 0 and lands in slot 1. mapBindings
     * stores the include's binding object there, which is why slot 1 is cast to
     * NavigableTitleBarBinding2 rather than to a view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_modal_navigable_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_modal_navigable_title_bar});
        // Ids take slots 2 to 17 without gaps, matching the size of 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentScroll, 2);
        sViewsWithIds.put(R.id.cardLayout, 3);
        sViewsWithIds.put(R.id.descriptionTv, 4);
        sViewsWithIds.put(R.id.cardImage, 5);
        sViewsWithIds.put(R.id.cardNumberTv, 6);
        sViewsWithIds.put(R.id.cardSelectorLayout, 7);
        sViewsWithIds.put(R.id.selectCardTitle, 8);
        sViewsWithIds.put(R.id.selectCardSp, 9);
        sViewsWithIds.put(R.id.selectCountryTitle, 10);
        sViewsWithIds.put(R.id.selectCountrySp, 11);
        sViewsWithIds.put(R.id.selectProvinceTitle, 12);
        sViewsWithIds.put(R.id.selectProvinceSp, 13);
        sViewsWithIds.put(R.id.selectTownTitle, 14);
        sViewsWithIds.put(R.id.selectTownSp, 15);
        sViewsWithIds.put(R.id.emptySpace, 16);
        sViewsWithIds.put(R.id.stationsRv, 17);
    }
    /**
     * Dirty bitmask: -1 once field initialisers run after the parent constructor, then 0x4 from
     * invalidateAll at the end of the constructor, then 0 after each pass.
     */
    public long mDirtyFlags = -1L;

    // The views under the names the usual station screen reads; the parent keeps them under its own names.
    public final android.widget.LinearLayout rootLayout;
    public final NavigableTitleBarBinding2 toolbar;
    public final android.widget.ImageView cardImage;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final android.widget.TextView cardNumberTv;
    public final android.widget.LinearLayout cardSelectorLayout;
    public final android.widget.TextView emptySpace;
    public final androidx.appcompat.widget.AppCompatSpinner selectCardSp;
    public final androidx.appcompat.widget.AppCompatSpinner selectCountrySp;
    public final androidx.appcompat.widget.AppCompatSpinner selectProvinceSp;
    public final androidx.appcompat.widget.AppCompatSpinner selectTownSp;
    public final androidx.recyclerview.widget.RecyclerView stationsRv;

    public CardStationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, then slots in the parent's parameter order, which is not
     * slot order: slot 5 comes first and slot 1 last.
     */
    private CardStationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (app.databinding2.NavigableTitleBarBinding2) bindings[1]
            );
        // Each local field reads the same slot that was passed to the parent; for example, slot 9
        // is the first spinner argument and also selectCardSp. Both names refer to one view
        // object, and changing a slot means changing both places.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // This is the handle the methods below use for the nested binding. It is the same object
        // given to the parent as its last argument.
        this.toolbar = (NavigableTitleBarBinding2) bindings[1];
        this.cardImage = (android.widget.ImageView) bindings[5];
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.cardNumberTv = (android.widget.TextView) bindings[6];
        this.cardSelectorLayout = (android.widget.LinearLayout) bindings[7];
        this.emptySpace = (android.widget.TextView) bindings[16];
        this.selectCardSp = (androidx.appcompat.widget.AppCompatSpinner) bindings[9];
        this.selectCountrySp = (androidx.appcompat.widget.AppCompatSpinner) bindings[11];
        this.selectProvinceSp = (androidx.appcompat.widget.AppCompatSpinner) bindings[13];
        this.selectTownSp = (androidx.appcompat.widget.AppCompatSpinner) bindings[15];
        this.stationsRv = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        // Clears the root layout's tag, then records this binding on root so it can be found from
        // the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested pass, so an invalidation that
            // arrives during that pass is kept for the next one.
            mDirtyFlags = 0L;
        }
        // Runs the included title bar binding's pending work within this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, a new instance holds 0x4 here, so this returns true until the first
            // executeBindings sets 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the title bar binding counts as pending for
        // this screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, replacing earlier bits instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated before the rebind is requested, so the next pass covers
        // both.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes with the same lifecycle as this
        // screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
