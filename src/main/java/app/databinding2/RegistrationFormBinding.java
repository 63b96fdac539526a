/*
 * Binds the registration form layout to FormBaseBinding's fields. A static include table and id
 * table tell mapBindings where each of 37 views goes: the root at slot 0, the navigable title bar
 * binding at slot 1, and slots 2 to 36 for the email field, physical-card toggle, residence radio
 * buttons, road-type and province spinners, address fields, legal-base toggle and accept button.
 * The private constructor casts every slot and passes it in the parent's long parameter order,
 * then tags the root with this binding and invalidates. Pending-work checks, rebinds, invalidation
 * and lifecycle changes are forwarded to navigableTitleBar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

public class RegistrationFormBinding extends FormBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Slot 1 holds the binding of the view_modal_navigable_title_bar_alt include found inside
        // the root view at slot 0.
        includes = new ViewDataBinding.IncludedLayouts(37);
        includes.setIncludes(
            0, new String[] {"view_modal_navigable_title_bar_alt"},
            new int[] {1}, new int[] {R.layout.view_modal_navigable_title_bar_alt});
        // Most address fields use two adjacent slots, input layout first and then its edit text:
        // numberTextInputLayout 14 and numberEditText 15, up to townInputLayout 28 and
        // townEditText 29.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollview, 2);
        viewIds.put(R.id.formContainer, 3);
        viewIds.put(R.id.emailTextInputLayout, 4);
        viewIds.put(R.id.emailEditText, 5);
        viewIds.put(R.id.physicalCardToggle, 6);
        viewIds.put(R.id.addressDataLayout, 7);
        viewIds.put(R.id.residenceRadioGroup, 8);
        viewIds.put(R.id.habitualResidenceButton, 9);
        viewIds.put(R.id.otherResidenceButton, 10);
        viewIds.put(R.id.roadTypeSpinner, 11);
        viewIds.put(R.id.addressNameTextInputLayout, 12);
        viewIds.put(R.id.addressNameEditText, 13);
        viewIds.put(R.id.numberTextInputLayout, 14);
        viewIds.put(R.id.numberEditText, 15);
        viewIds.put(R.id.blockTextInputLayout, 16);
        viewIds.put(R.id.blockEditText, 17);
        viewIds.put(R.id.portalTextInputLayout, 18);
        viewIds.put(R.id.portalEditText, 19);
        viewIds.put(R.id.staircaseTextInputLayout, 20);
        viewIds.put(R.id.staircaseEditText, 21);
        viewIds.put(R.id.floorTextInputLayout, 22);
        viewIds.put(R.id.floorEditText, 23);
        viewIds.put(R.id.letterTextInputLayout, 24);
        viewIds.put(R.id.letterEditText, 25);
        viewIds.put(R.id.postalCodeTextInputLayout, 26);
        viewIds.put(R.id.postalCodeEditText, 27);
        viewIds.put(R.id.townInputLayout, 28);
        viewIds.put(R.id.townEditText, 29);
        viewIds.put(R.id.provincesSpinner, 30);
        viewIds.put(R.id.separator, 31);
        viewIds.put(R.id.legalBaseContainer, 32);
        viewIds.put(R.id.legalBaseTextView, 33);
        viewIds.put(R.id.privacyPolicyTextView, 34);
        viewIds.put(R.id.legalBaseToggle, 35);
        viewIds.put(R.id.acceptButton, 36);
    }

    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root) {
      // 37 is the highest slot, 36, plus one. A new view needs its own slot, with the count raised
      // here and in IncludedLayouts.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includes, viewIds));
    }
    private RegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the parent parameter at the same position. For example, slot 36
      // (acceptButton) comes first, slots 5 and 4 arrive as emailEditText and emailLayout in
      // reverse slot order, and slot 3 (formContainer) precedes slot 0, the root, which becomes
      // formLayout.
      super(bindingComponent, root, 1,
            (Button) bindings[36],
            (LinearLayout) bindings[7],
            (TextInputEditText) bindings[13],
            (CustomTextInputLayout) bindings[12],
            (TextInputEditText) bindings[17],
            (CustomTextInputLayout) bindings[16],
            (TextInputEditText) bindings[5],
            (CustomTextInputLayout) bindings[4],
            (TextInputEditText) bindings[23],
            (CustomTextInputLayout) bindings[22],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[0],
            (RadioButton) bindings[9],
            (ConstraintLayout) bindings[32],
            (TextView) bindings[33],
            (Switch) bindings[35],
            (TextInputEditText) bindings[25],
            (CustomTextInputLayout) bindings[24],
            (TextInputEditText) bindings[15],
            (CustomTextInputLayout) bindings[14],
            (RadioButton) bindings[10],
            (Switch) bindings[6],
            (TextInputEditText) bindings[19],
            (CustomTextInputLayout) bindings[18],
            (TextInputEditText) bindings[27],
            (CustomTextInputLayout) bindings[26],
            (TextView) bindings[34],
            (AppCompatSpinner) bindings[30],
            (RadioGroup) bindings[8],
            (AppCompatSpinner) bindings[11],
            (ScrollView) bindings[2],
            (View) bindings[31],
            (TextInputEditText) bindings[21],
            (CustomTextInputLayout) bindings[20]
            ,(AbstractToolbarBinding) bindings[1],
            (TextInputEditText) bindings[29],
            (CustomTextInputLayout) bindings[28]
            );
      // formLayout is the root from slot 0; its binding tag is cleared now that the views are
      // mapped.
      this.formLayout.setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
    }
    @Override
    public void executeBindings() {
      synchronized(this) {
          // Clears all bits at once; none of them is read before the title bar's pending bindings
          // run.
          dirtyFlags = 0L;
      }
      executeBindingsOn(navigableTitleBar);
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          // Checks the local word under the lock, then the title bar outside it, so either source
          // of pending work yields true.
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (navigableTitleBar.hasPendingBindings()) {
          return true;
      }
      return false;
    }
    @Override
    public void invalidateAll() {
      synchronized(this) {
          // Sets bit 0x4, replacing the all-ones value that the field initializer wrote just after
          // the super call.
          dirtyFlags = 0x4L;
      }
      navigableTitleBar.invalidateAll();
      requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so the included title bar follows the same lifecycle as this form.
      navigableTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
