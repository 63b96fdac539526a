/*
 * Maps a 34-slot personal data summary into an array and passes the slots to the
 * AddressFormBinding constructor. The root sits in slot 0 and the alt navigable title bar include
 * in slot 1. Ids for the labels, values, dividers and the order button fill slots 2 to 33. A
 * single dirty-flag word, guarded by this object's monitor, decides whether a binding pass is due,
 * and the titleBarBinding include is consulted alongside it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.welnevo.R;

/**
 * Binding for the personal data layout with one included title bar. b(), e(), invalidateAll() and
 * setLifecycleOwner also reach into the include.
 */
public class PersonalDataBindingImpl extends AddressFormBinding {

    // included layouts and views with ids
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // 34 slots cover indices 0 to 33. The size must match the mapBindings call and the highest
        // id slot, orderEndsButton at 33.
        includedLayouts = new ViewDataBinding.IncludedLayouts(34);
        // The include uses the alt title bar layout, and the constructor casts its slot 1 to
        // AbstractToolbarBinding.
        includedLayouts.setIncludes(0, new String[]{"view_modal_navigable_title_bar_alt"}, new int[]{1}, new int[]{R.layout.view_modal_navigable_title_bar_alt});
        viewsWithIds = new SparseIntArray();
        // Id slots start at 2 because slots 0 and 1 are taken by the root and the include.
        viewsWithIds.put(R.id.scrollview, 2);
        viewsWithIds.put(R.id.scrollContainer, 3);
        viewsWithIds.put(R.id.checkAllDataIsCorrectTitle, 4);
        viewsWithIds.put(R.id.personalDataTitle, 5);
        viewsWithIds.put(R.id.personalDataDivider, 6);
        viewsWithIds.put(R.id.nameLabel, 7);
        viewsWithIds.put(R.id.name, 8);
        viewsWithIds.put(R.id.surnameLabel, 9);
        viewsWithIds.put(R.id.surname, 10);
        viewsWithIds.put(R.id.documentNumberLabel, 11);
        viewsWithIds.put(R.id.documentNumber, 12);
        viewsWithIds.put(R.id.emailLabel, 13);
        viewsWithIds.put(R.id.email, 14);
        viewsWithIds.put(R.id.phonelLabel, 15);
        viewsWithIds.put(R.id.phone, 16);
        viewsWithIds.put(R.id.selectedProductsTitle, 17);
        viewsWithIds.put(R.id.productDivider, 18);
        viewsWithIds.put(R.id.productLabel, 19);
        viewsWithIds.put(R.id.product, 20);
        viewsWithIds.put(R.id.numberOfBottlesLabel, 21);
        viewsWithIds.put(R.id.numberOfBottles, 22);
        viewsWithIds.put(R.id.AddressTitle, 23);
        viewsWithIds.put(R.id.addressDivider, 24);
        viewsWithIds.put(R.id.homeAddressLabel, 25);
        viewsWithIds.put(R.id.homeAddress, 26);
        viewsWithIds.put(R.id.postalCodeLabel, 27);
        viewsWithIds.put(R.id.postalCode, 28);
        viewsWithIds.put(R.id.localityLabel, 29);
        viewsWithIds.put(R.id.locality, 30);
        viewsWithIds.put(R.id.alreadyHaveWelnevoBottlesLabel, 31);
        viewsWithIds.put(R.id.alreadyHaveWelnevoBottles, 32);
        viewsWithIds.put(R.id.orderEndsButton, 33);
    }

    /**
     * Starts at -1, every bit set, so the binding counts as dirty from construction until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1;


    public PersonalDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A super call must come first and cannot use a local, so the array is built here and
        // handed to the private constructor, letting one array feed every cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includedLayouts, viewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private PersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AddressFormBinding's parameter order, not slot order. The list starts
        // with slot 23, the address title, and slot 24, the address divider cast to a plain View,
        // and ends with slot 1, the title bar include.
        super(bindingComponent, root, 1
                , (TextView) bindings[23]
                , (View) bindings[24]
                , (TextView) bindings[32]
                , (TextView) bindings[31]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (TextView) bindings[30]
                , (TextView) bindings[29]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (Button) bindings[33]
                , (LinearLayout) bindings[0]
                , (View) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
                , (TextView) bindings[20]
                , (View) bindings[18]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[3]
                , (ScrollView) bindings[2]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (AbstractToolbarBinding) bindings[1]);

        // contentContainer is a superclass field whose tag is cleared before this binding is
        // attached to root under the data-binding key.
        this.contentContainer.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every superclass field is set, so the first rebind sees a fully built
        // binding.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Nothing of this binding's own is set; only the title bar's pending bindings run.
        executeBindingsOn(this.titleBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when the own flags are 0, for example right after executeBindings, so the
        // result then mirrors the title bar.
        return this.titleBarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is nonzero, so e() reports dirty until b() clears it. It is set before the
            // include and requestRebind() are called.
            this.mDirtyFlags = 4L;
        }

        // The include is invalidated too, so hasPendingBindings reports work through it even after
        // the own flags are cleared.
        this.titleBarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed after the base call, so the include shares the owner set on this binding.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }


}
