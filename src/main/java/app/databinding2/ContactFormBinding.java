/*
 * Binds the contact form layout. mapBindings fills 23 view slots: the root at slot 0, an included
 * navigable title bar at slot 1, and slots 2 to 22 for the form's text fields and their input
 * layouts, a time-preference radio group, a privacy toggle and a button. The private constructor
 * casts each slot to its widget type and passes them in the parent's parameter order. Rebinding
 * involves only the title bar: executeBindings clears the local dirty word and runs the title
 * bar's bindings, while invalidateAll, hasPendingBindings and setLifecycleOwner each also update
 * or consult it.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

public class ContactFormBinding extends FormInputBinding  {

    /**
     * The include sits inside slot 0 and is stored at slot 1 as a binding object, not a View,
     * which is why bindings[1] is cast to AbstractToolbarBinding below.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(
            0, new String[] {"view_modal_navigable_title_bar_alt"},
            new int[] {1}, new int[] {R.layout.view_modal_navigable_title_bar_alt});
        // Each id gets one slot; the slot number, not the order of these lines, decides where a
        // view lands. For example, R.id.emailEditText goes to slot 12 and is passed sixth, right
        // after the button from slot 22.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollview, 2);
        viewIds.put(R.id.scrollContainer, 3);
        viewIds.put(R.id.fillFieldsLabel, 4);
        viewIds.put(R.id.nameTextInputLayout, 5);
        viewIds.put(R.id.nameEditText, 6);
        viewIds.put(R.id.surnameTextInputLayout, 7);
        viewIds.put(R.id.surnameEditText, 8);
        viewIds.put(R.id.cityInputLayout, 9);
        viewIds.put(R.id.cityEditText, 10);
        viewIds.put(R.id.emailInputLayout, 11);
        viewIds.put(R.id.emailEditText, 12);
        viewIds.put(R.id.phoneInputLayout, 13);
        viewIds.put(R.id.phoneEditText, 14);
        viewIds.put(R.id.contactTimePreferenceLabel, 15);
        viewIds.put(R.id.timePreferenceRadioGroup, 16);
        viewIds.put(R.id.timePreferenceMorning, 17);
        viewIds.put(R.id.timePreferenceEvening, 18);
        viewIds.put(R.id.privacyPolicyContainer, 19);
        viewIds.put(R.id.privacyPolicyTextView, 20);
        viewIds.put(R.id.privacyPolicyToggle, 21);
        viewIds.put(R.id.continueButton, 22);
    }

    public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
      // The count 23 must cover the highest slot, 22, and match the IncludedLayouts size.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIds));
    }
    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1,
            (TextInputEditText) bindings[10],
            (CustomTextInputLayout) bindings[9],
            (LinearLayout) bindings[0],
            (TextView) bindings[15],
            (Button) bindings[22],
            (TextInputEditText) bindings[12],
            (CustomTextInputLayout) bindings[11],
            (TextView) bindings[4],
            (TextInputEditText) bindings[6],
            (CustomTextInputLayout) bindings[5],
            (TextInputEditText) bindings[14],
            (CustomTextInputLayout) bindings[13],
            (LinearLayout) bindings[19],
            (TextView) bindings[20],
            (Switch) bindings[21],
            (LinearLayout) bindings[3],
            (ScrollView) bindings[2],
            (TextInputEditText) bindings[8],
            (CustomTextInputLayout) bindings[7],
            (RadioButton) bindings[18],
            (RadioButton) bindings[17],
            (RadioGroup) bindings[16]
            ,(AbstractToolbarBinding) bindings[1]
            );
      // Resets the tag on the parent's formContainer view once mapBindings has run.
      this.formContainer.setTag(null);
      // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
    }
    @Override
    public void executeBindings() {
      synchronized(this) {
          dirtyFlags = 0L;
      }
      executeBindingsOn(titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
      // Pending work is either a nonzero local dirty word or unfinished work in the included title
      // bar. The lock is released before the title bar is asked, so its lock is never taken while
      // this one is held.
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (titleBar.hasPendingBindings()) {
          return true;
      }
      return false;
    }
    @Override
    public void invalidateAll() {
      synchronized(this) {
          // Sets one bit, 0x4. invalidateAll also invalidates the title bar before requestRebind,
          // so both are redone on the next pass.
          dirtyFlags = 0x4L;
      }
      titleBar.invalidateAll();
      requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The title bar receives the same owner, so anything it observes follows this screen's
      // lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
