/*
 * Gives typed access to the card detail layout's views after data binding maps the view tree once
 * into 25 slots. The static tables tell mapBindings where each view goes, and the constructor
 * casts every slot into its field. The title bar is a contained binding, so invalidation,
 * execution and the lifecycle owner always pass from this binding to it. No variables or
 * observable fields are bound, so a rebind only runs the title bar's pending bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

/**
 * Binds the card detail screen (fragment_card_detail). Slot 0 is the root, slot 1 the navigable
 * title bar, and slots 2 to 24 the views found by id.
 */
public class CardDetailBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots cover indices 0 to 24; the same count goes to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        // The include sits under slot 0, the root, and its binding lands in slot 1, which the
        // constructor casts to NavigableTitleBarBinding2; the layout name, slot and layout id
        // arrays must stay the same length.
        INCLUDES.setIncludes(0,
                new String[] {"view_modal_navigable_title_bar"},
                new int[] {1},
                new int[] {R.layout.view_modal_navigable_title_bar});
        // Each id maps to the slot its field is read from, and the constructor's cast must match
        // the view's class: cardImage at slot 2 must be an ImageView in the layout, or
        // construction throws ClassCastException. An id missing from the layout leaves its slot
        // null, despite the NonNull marks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 2);
        sViewsWithIds.put(R.id.cardDescription, 3);
        sViewsWithIds.put(R.id.cardNumber, 4);
        sViewsWithIds.put(R.id.cardName, 5);
        sViewsWithIds.put(R.id.cardStatus, 6);
        sViewsWithIds.put(R.id.expired, 7);
        sViewsWithIds.put(R.id.points, 8);
        sViewsWithIds.put(R.id.savingCheckIcon, 9);
        sViewsWithIds.put(R.id.infoCarrefourContainer, 10);
        sViewsWithIds.put(R.id.changeCarrefourCardBt, 11);
        sViewsWithIds.put(R.id.associateStationContainer, 12);
        sViewsWithIds.put(R.id.eessName, 13);
        sViewsWithIds.put(R.id.eessAddress, 14);
        sViewsWithIds.put(R.id.changeEessBt, 15);
        sViewsWithIds.put(R.id.blockBt, 16);
        sViewsWithIds.put(R.id.associateBt, 17);
        sViewsWithIds.put(R.id.passPointsBt, 18);
        sViewsWithIds.put(R.id.pointTitle, 19);
        sViewsWithIds.put(R.id.concept, 20);
        sViewsWithIds.put(R.id.summaryText, 21);
        sViewsWithIds.put(R.id.summaryGroup, 22);
        sViewsWithIds.put(R.id.pointsText, 23);
        sViewsWithIds.put(R.id.movementRecycler, 24);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NavigableTitleBarBinding2 titleBar;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final TextView cardDescription;
    @NonNull
    public final TextView cardNumber;
    @NonNull
    public final TextView cardName;
    @NonNull
    public final TextView cardStatus;
    @NonNull
    public final TextView expired;
    @NonNull
    public final TextView points;
    @NonNull
    public final ImageView savingCheckIcon;
    @NonNull
    public final ConstraintLayout infoCarrefourContainer;
    @NonNull
    public final Button changeCarrefourCardBt;
    @NonNull
    public final ConstraintLayout associateStationContainer;
    @NonNull
    public final TextView eessName;
    @NonNull
    public final TextView eessAddress;
    @NonNull
    public final TextView changeEessBt;
    @NonNull
    public final Button blockBt;
    @NonNull
    public final Button associateBt;
    @NonNull
    public final Button passPointsBt;
    @NonNull
    public final TextView pointTitle;
    @NonNull
    public final TextView concept;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final Group summaryGroup;
    @NonNull
    public final TextView pointsText;
    /** The movements list (id movementRecycler). */
    @NonNull
    public final RecyclerView transactionsList;

    // dirty flag
    public long mDirtyFlags = -1;

    /**
     * Maps the tree under root in one pass, then hands the filled array to the private
     * constructor.
     */
    public CardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, sViewsWithIds));
    }

    private CardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable-field slots that ViewDataBinding reserves;
        // onFieldChange always returns false, so no field change leads to a rebind.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleBar = (NavigableTitleBarBinding2) bindings[1];
        // Links the include as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        this.cardImage = (ImageView) bindings[2];
        this.cardDescription = (TextView) bindings[3];
        this.cardNumber = (TextView) bindings[4];
        this.cardName = (TextView) bindings[5];
        this.cardStatus = (TextView) bindings[6];
        this.expired = (TextView) bindings[7];
        this.points = (TextView) bindings[8];
        this.savingCheckIcon = (ImageView) bindings[9];
        this.infoCarrefourContainer = (ConstraintLayout) bindings[10];
        this.changeCarrefourCardBt = (Button) bindings[11];
        this.associateStationContainer = (ConstraintLayout) bindings[12];
        this.eessName = (TextView) bindings[13];
        this.eessAddress = (TextView) bindings[14];
        this.changeEessBt = (TextView) bindings[15];
        this.blockBt = (Button) bindings[16];
        this.associateBt = (Button) bindings[17];
        this.passPointsBt = (Button) bindings[18];
        this.pointTitle = (TextView) bindings[19];
        this.concept = (TextView) bindings[20];
        this.summaryText = (TextView) bindings[21];
        this.summaryGroup = (Group) bindings[22];
        this.pointsText = (TextView) bindings[23];
        this.transactionsList = (RecyclerView) bindings[24];
        // Clears the plain tag the layout put on the root for mapping; setRootTag then stores this
        // binding on root under its own tag key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come last, because invalidateAll reads titleBar, which is assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets; any nonzero value means a rebind is pending,
            // and it replaces the -1 the field starts with.
            mDirtyFlags = 0x2L;
        }
        // Marks the include dirty too, so its views are rebound in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has nothing pending, so a dirty title bar alone still
        // makes the answer true.
        return titleBar.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before any work, so an invalidation that arrives later sets
            // the flag again.
            mDirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so only the title bar's pending bindings
        // run.
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner on, so LiveData in the include follows this screen's lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value, so setting a variable
        // changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An observed field change never asks for a rebind.
        return false;
    }
}
