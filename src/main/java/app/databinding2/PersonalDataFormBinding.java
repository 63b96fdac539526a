/*
 * Binds a personal data form. It has a modal title bar include and a scroll view. The scroll view
 * holds a personal data header with name, surname, phone and email inputs, and a postal address
 * header with a road type spinner and address inputs. A province spinner, a privacy policy text
 * and toggle, and a save button follow. The tree is mapped once into 40 slots: 0 is the root
 * ConstraintLayout, 1 the included title bar, and 2 to 39 come from viewIds. Each text field is a
 * pair of an input layout and its edit text at neighbouring slots. A dirty mask under this
 * object's lock and the title bar's own state together decide pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.components.MenuHeaderView;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

public class PersonalDataFormBinding extends FragmentMyDatasBinding {

    public PersonalDataFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includedLayouts, viewIds));
    }

    // Takes the views of the layout, mapped once.
    private PersonalDataFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, not slot order, and each edit text comes before its
        // layout. For example, the name field is passed as bindings[6] then bindings[5], because
        // nameEditText is at 6 and nameTextInputLayout is at 5. Moving a viewIds entry without
        // moving its cast would raise ClassCastException or attach the wrong view.
        super(bindingComponent, root, 1, (LinearLayout)bindings[15], (TextInputEditText)bindings[19], (CustomTextInputLayout)bindings[18], (TextInputEditText)bindings[23], (CustomTextInputLayout)bindings[22], (TextInputEditText)bindings[14], (CustomTextInputLayout)bindings[13], (TextInputEditText)bindings[8], (CustomTextInputLayout)bindings[7], (TextInputEditText)bindings[29], (CustomTextInputLayout)bindings[28], (TextInputEditText)bindings[31], (CustomTextInputLayout)bindings[30], (ConstraintLayout)bindings[0], (TextInputEditText)bindings[6], (CustomTextInputLayout)bindings[5], (TextInputEditText)bindings[21], (CustomTextInputLayout)bindings[20], (MenuHeaderView)bindings[4], (TextInputEditText)bindings[12], (CustomTextInputLayout)bindings[11], (TextInputEditText)bindings[25], (CustomTextInputLayout)bindings[24], (MenuHeaderView)bindings[16], (TextInputEditText)bindings[33], (CustomTextInputLayout)bindings[32], (Switch)bindings[38], (TextView)bindings[37], (AppCompatSpinner)bindings[36], (AppCompatSpinner)bindings[17], (Button)bindings[39], (LinearLayout)bindings[3], (ScrollView)bindings[2], (TextInputEditText)bindings[10], (CustomTextInputLayout)bindings[9], (TextInputEditText)bindings[27], (CustomTextInputLayout)bindings[26], (ModalTitleBarBinding)bindings[1], (TextInputEditText)bindings[35], (CustomTextInputLayout)bindings[34]);
        // Every bit stays set until invalidateAll() below replaces the value.
        this.dirtyFlags = -1L;
        // formContainer loses its plain tag. The root then carries this binding under the
        // library's dataBinding id.
        this.formContainer.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the included binding.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The flags are cleared inside the lock, but the title bar runs outside it, so the lock is
        // never held while child views update.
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
        // A clean form with a dirty title bar still counts as pending.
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
        // The included binding is reached through headerView and is marked before requestRebind() runs.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner given to the form is also handed to the title bar, so both observe under the
        // same lifecycle.
        this.titleBar.setLifecycleOwner(owner);
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(40);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Slot 0 is the parent of the include. The view_modal_title_bar binding lands at slot 1,
        // which matches the cast to ModalTitleBarBinding.
        includedLayouts.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollview, 2);
        viewIds.put(R.id.scrollContainer, 3);
        viewIds.put(R.id.personalDataHeader, 4);
        viewIds.put(R.id.nameTextInputLayout, 5);
        viewIds.put(R.id.nameEditText, 6);
        viewIds.put(R.id.firstSurnameTextInputLayout, 7);
        viewIds.put(R.id.firstSurnameEditText, 8);
        viewIds.put(R.id.secondSurnameTextInputLayout, 9);
        viewIds.put(R.id.secondSurnameEditText, 10);
        viewIds.put(R.id.phoneTextInputLayout, 11);
        viewIds.put(R.id.phoneEditText, 12);
        viewIds.put(R.id.emailTextInputLayout, 13);
        viewIds.put(R.id.emailEditText, 14);
        viewIds.put(R.id.addressDataLayout, 15);
        viewIds.put(R.id.postalAddressHeader, 16);
        viewIds.put(R.id.roadTypeSpinner, 17);
        viewIds.put(R.id.addressNameTextInputLayout, 18);
        viewIds.put(R.id.addressNameEditText, 19);
        viewIds.put(R.id.numberTextInputLayout, 20);
        viewIds.put(R.id.numberEditText, 21);
        viewIds.put(R.id.blockTextInputLayout, 22);
        viewIds.put(R.id.blockEditText, 23);
        viewIds.put(R.id.portalTextInputLayout, 24);
        viewIds.put(R.id.portalEditText, 25);
        viewIds.put(R.id.staircaseTextInputLayout, 26);
        viewIds.put(R.id.staircaseEditText, 27);
        viewIds.put(R.id.floorTextInputLayout, 28);
        viewIds.put(R.id.floorEditText, 29);
        viewIds.put(R.id.letterTextInputLayout, 30);
        viewIds.put(R.id.letterEditText, 31);
        viewIds.put(R.id.postalCodeTextInputLayout, 32);
        viewIds.put(R.id.postalCodeEditText, 33);
        viewIds.put(R.id.townInputLayout, 34);
        viewIds.put(R.id.townEditText, 35);
        viewIds.put(R.id.provincesSpinner, 36);
        viewIds.put(R.id.privacyPolicyTv, 37);
        viewIds.put(R.id.privacyPolicyToggle, 38);
        // Index 39 is the last slot, one below the 40 passed to mapBindings. A new view needs both
        // its index and that size raised.
        viewIds.put(R.id.saveChangesButton, 39);
    }
}
