/*
 * Binds a registration form: email, name, surname, document, birth date, phone and password
 * fields, a privacy-policy switch, a continue button and an included title bar. The static tables
 * map 27 slots, which the private constructor casts into the base class's typed fields in the
 * order that class declares them. One dirtyFlags long, guarded by synchronized(this), records
 * pending work. Invalidation, execution, the pending check and the lifecycle owner all pass
 * through to titleBar, so the form and its header stay in step.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.components.CustomUnselectableInputEditText;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

public class RegistrationFormBinding2 extends AddressFormBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdValues;
    public long dirtyFlags;

    static {
        // Twenty-seven slots: root 0, title bar 1 and ids 2 to 26; the same number is passed to
        // mapBindings, and a new id would need both raised together.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(27);
        includedLayouts = includes;
        // The title bar include belongs to the root, slot 0, and its binding object is stored at
        // index 1.
        includes.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdValues = sparseIntArray;
        // Each input field is paired with its layout at consecutive slots, the layout first, e.g.
        // emailTextInputLayout 4 with emailEditText 5, and phoneInputLayout 17 with phoneEditText
        // 18.
        sparseIntArray.put(R.id.scrollview, 2);
        sparseIntArray.put(R.id.scrollContainer, 3);
        sparseIntArray.put(R.id.emailTextInputLayout, 4);
        sparseIntArray.put(R.id.emailEditText, 5);
        sparseIntArray.put(R.id.emailConfirmationTextInputLayout, 6);
        sparseIntArray.put(R.id.emailConfirmationEditText, 7);
        sparseIntArray.put(R.id.nameTextInputLayout, 8);
        sparseIntArray.put(R.id.nameEditText, 9);
        sparseIntArray.put(R.id.surnameInputLayout, 10);
        sparseIntArray.put(R.id.surnameEditText, 11);
        sparseIntArray.put(R.id.documentType, 12);
        sparseIntArray.put(R.id.documentNumberInputLayout, 13);
        sparseIntArray.put(R.id.documentNumberEditText, 14);
        sparseIntArray.put(R.id.birthDateInputLayout, 15);
        sparseIntArray.put(R.id.birthDateEditText, 16);
        sparseIntArray.put(R.id.phoneInputLayout, 17);
        sparseIntArray.put(R.id.phoneEditText, 18);
        sparseIntArray.put(R.id.passwordInputLayout, 19);
        sparseIntArray.put(R.id.passwordEditText, 20);
        sparseIntArray.put(R.id.passwordConfirmationInputLayout, 21);
        sparseIntArray.put(R.id.passwordConfirmationEditText, 22);
        sparseIntArray.put(R.id.privacyPolicyContainer, 23);
        sparseIntArray.put(R.id.privacyPolicyTextView, 24);
        sparseIntArray.put(R.id.privacyPolicyToggle, 25);
        sparseIntArray.put(R.id.navigateToRegistrationSecondStepButton, 26);
    }

    public RegistrationFormBinding2(DataBindingComponent component, View view) {
        // The array returned here has length 27; each index below must stay within 0 to 26.
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, includedLayouts, viewIdValues));
    }

    // bindings holds the mapped views, indexed as in viewIdValues
    private RegistrationFormBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which differs from index order:
        // it opens with bindings[16], birthDateEditText, cast to CustomUnselectableInputEditText,
        // then its layout at 15.
        super(component, view, 1, (CustomUnselectableInputEditText) bindings[16], (CustomTextInputLayout) bindings[15],
                (TextInputEditText) bindings[14], (CustomTextInputLayout) bindings[13], (AppCompatSpinner) bindings[12],
                (TextInputEditText) bindings[7], (CustomTextInputLayout) bindings[6], (TextInputEditText) bindings[5],
                (CustomTextInputLayout) bindings[4], (TextInputEditText) bindings[9], (CustomTextInputLayout) bindings[8],
                (Button) bindings[26], (TextInputEditText) bindings[22], (CustomTextInputLayout) bindings[21],
                (TextInputEditText) bindings[20], (CustomTextInputLayout) bindings[19], (TextInputEditText) bindings[18],
                (CustomTextInputLayout) bindings[17], (LinearLayout) bindings[23], (TextView) bindings[24],
                (Switch) bindings[25], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (ScrollView) bindings[2],
                (TextInputEditText) bindings[11], (CustomTextInputLayout) bindings[10], (ModalTitleBarBinding) bindings[1]);
        // The flags start with every bit set, and invalidateAll() below replaces them with 4.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The binding is stored on the root view under the library's dataBinding key so that it
        // can be fetched from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the own flag before the child runs means that after this method only the
            // title bar's state decides hasPendingBindings.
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
        // Any pending title bar work makes the whole form report pending, even when its own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A fixed nonzero value marks the form dirty; hasPendingBindings only tests for
            // nonzero.
            this.dirtyFlags = 4L;
        }
        // The header is invalidated too, so the single rebind requested next refreshes both.
        titleBar.invalidateAll();
        // Runs after both flags are set, so the scheduled pass sees both as dirty.
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the included title bar on the same lifecycle owner as the form.
        this.titleBar.setLifecycleOwner(owner);
    }
}
