/*
 * Binds a form screen with a counter with increase and decrease buttons, address text fields, a
 * street type spinner, two toggles and a continue button. The static tables describe a 41-slot
 * view array: slot 0 is the root, slot 1 the included alternate navigable title bar, and slots 2
 * to 40 come from view ids. The public constructor maps the view tree into that array, and the
 * private one hands each typed slot to the parent. mDirtyFlags is the only state shared between
 * methods and is read and written under the instance lock. A binding pass evaluates no
 * expressions: it clears the flags and runs the nested title bar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.welnevo.R;

public class AddressFormBindingImpl extends SettingsFormBinding {

    /**
     * Declares a single include inside the view at slot 0: the layout
     * view_modal_navigable_title_bar_alt fills slot 1 of the 41-slot array. mapBindings stores
     * that include's binding object there, not a plain view, which is why slot 1 is later cast to
     * AbstractToolbarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"view_modal_navigable_title_bar_alt"},
            new int[] {1},
            new int[] {R.layout.view_modal_navigable_title_bar_alt});
        // Maps each view id to its slot. The ids cover slots 2 to 40 with no gaps, so an array
        // size of 41 leaves slots 0 and 1 for the root and the include. A new id needs both a new
        // slot here and a larger size in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.scrollContainer, 3);
        sViewsWithIds.put(R.id.indicateNumberOfBottlesLabel, 4);
        sViewsWithIds.put(R.id.numberOfBottlesContainer, 5);
        sViewsWithIds.put(R.id.increaseButton, 6);
        sViewsWithIds.put(R.id.numberOfBottlesCounter, 7);
        sViewsWithIds.put(R.id.decreaseButton, 8);
        sViewsWithIds.put(R.id.indicateAddressWhereYouWantToReceiveLabel, 9);
        sViewsWithIds.put(R.id.localityTextInputLayout, 10);
        sViewsWithIds.put(R.id.localityEditText, 11);
        sViewsWithIds.put(R.id.streetInfoContainer, 12);
        sViewsWithIds.put(R.id.streetTypeSpinner, 13);
        sViewsWithIds.put(R.id.streetNameTextInputLayout, 14);
        sViewsWithIds.put(R.id.streetNameEditText, 15);
        sViewsWithIds.put(R.id.streetFirstInfoContainer, 16);
        sViewsWithIds.put(R.id.streetNumberTextInputLayout, 17);
        sViewsWithIds.put(R.id.streetNumberEditText, 18);
        sViewsWithIds.put(R.id.streetBlockTextInputLayout, 19);
        sViewsWithIds.put(R.id.streetBlockEditText, 20);
        sViewsWithIds.put(R.id.streetPortalTextInputLayout, 21);
        sViewsWithIds.put(R.id.streetPortalEditText, 22);
        sViewsWithIds.put(R.id.streetSecondInfoContainer, 23);
        sViewsWithIds.put(R.id.streetStairTextInputLayout, 24);
        sViewsWithIds.put(R.id.streetStairEditText, 25);
        sViewsWithIds.put(R.id.streetFloorTextInputLayout, 26);
        sViewsWithIds.put(R.id.streetFloorEditText, 27);
        sViewsWithIds.put(R.id.streetLetterTextInputLayout, 28);
        sViewsWithIds.put(R.id.streetLetterEditText, 29);
        sViewsWithIds.put(R.id.policyNumberTextInputLayout, 30);
        sViewsWithIds.put(R.id.policyNumberEditText, 31);
        sViewsWithIds.put(R.id.remarksTextInputLayout, 32);
        sViewsWithIds.put(R.id.remarksEditText, 33);
        sViewsWithIds.put(R.id.alreadyHaveBottlesContainer, 34);
        sViewsWithIds.put(R.id.alreadyHaveBottlesTextView, 35);
        sViewsWithIds.put(R.id.alreadyHaveBottlesToggle, 36);
        sViewsWithIds.put(R.id.privacyPolicyContainer, 37);
        sViewsWithIds.put(R.id.privacyPolicyTextView, 38);
        sViewsWithIds.put(R.id.privacyPolicyToggle, 39);
        sViewsWithIds.put(R.id.continueButton, 40);
    }
    /**
     * Dirty bitmask. Field initialisers run after the parent constructor returns, so it holds -1
     * only briefly. The invalidateAll call at the end of the constructor then overwrites it with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 41-element array using both static tables. That count
     * must equal the highest slot plus one.
     */
    public AddressFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, then each slot cast to the type the parent constructor
     * expects, in that constructor's parameter order. A slot whose view has a different class
     * fails here with ClassCastException, and reordering arguments hands views to the wrong parent
     * fields.
     */
    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Button) bindings[40]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.welnevo.app.components.CustomTextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.welnevo.app.components.CustomTextInputLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Switch) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.welnevo.app.components.CustomTextInputLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.welnevo.app.components.CustomTextInputLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.welnevo.app.components.CustomTextInputLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.welnevo.app.components.CustomTextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.welnevo.app.components.CustomTextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.welnevo.app.components.CustomTextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.welnevo.app.components.CustomTextInputLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.welnevo.app.components.CustomTextInputLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (app.databinding2.AbstractToolbarBinding) bindings[1]
            );
        // Clears the tag on the parent's passwordRow view, then records this binding on root so it
        // can be looked up from the view.
        passwordRow.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4 and schedules the first binding pass, so a new instance always
        // reports pending bindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested binding runs. An invalidateAll
            // that arrives during that run sets fresh bits instead of having them wiped by this
            // pass.
            mDirtyFlags = 0L;
        }
        // Runs the nested title bar binding's pending work as part of this pass, so the include is
        // refreshed together with this layout.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 0x4, so this returns true until
            // executeBindings resets it to 0. Only after that does the nested binding's own state
            // decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding is checked outside the lock, and pending work there counts as pending
        // here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 outright rather than OR-ing it in, which replaces any earlier
                // bits.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated before requestRebind, so the scheduled pass finds both
        // this binding and the include pending.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the nested title bar binding, so both observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
