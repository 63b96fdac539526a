/*
 * Concrete binding for the form layout: mapBindings fills seventeen slots, with slot 0 the root,
 * slot 1 the included title bar binding and slots 2 to 16 from viewIds. The private constructor
 * hands the slots to the base class in its own parameter order. The included binding is kept in
 * step through invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner, while
 * dirtyFlags, guarded by this, marks a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

public class PersonalDataBinding2 extends PersonalDataBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	public PersonalDataBinding2(DataBindingComponent bindingComponent, View view) {
		// The slot count of 17 must exceed the highest index in viewIds, which is 16 for
		// continueButton.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includes, viewIds));
	}

	private PersonalDataBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The argument order differs from the slot order. Example: R.id.nameTextInputLayout maps
		// to 5, so bindings[5] is cast to CustomTextInputLayout and passed as nameInputLayout;
		// bindings[0] goes last as rootLayout.
		super(bindingComponent, view, 1, (Button) bindings[16], (TextInputEditText) bindings[11], (CustomTextInputLayout) bindings[10], (AppCompatSpinner) bindings[9], (TextInputEditText) bindings[13], (CustomTextInputLayout) bindings[12], (TextView) bindings[4], (TextInputEditText) bindings[6], (CustomTextInputLayout) bindings[5], (TextInputEditText) bindings[15], (CustomTextInputLayout) bindings[14], (LinearLayout) bindings[3], (ScrollView) bindings[2], (TextInputEditText) bindings[8], (CustomTextInputLayout) bindings[7], (AbstractToolbarBinding) bindings[1], (LinearLayout) bindings[0]);
		rootLayout.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// invalidateAll() calls titleBar.invalidateAll(), so bindings[1] must be non-null here.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Clearing the flag before running the child lets any invalidation during that pass mark
		// the binding dirty again.
		synchronized (this) {
			dirtyFlags = 0L;
		}
		executeBindingsOn(titleBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// The included toolbar's pending work counts as pending here too; it is queried after the
		// lock is released.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		// The child is invalidated before this binding requests its own rebind.
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		titleBar.setLifecycleOwner(lifecycleOwner);
	}

	static {
		includes = new ViewDataBinding.IncludedLayouts(17);
		// The included layout sits under slot 0, and its binding fills slot 1.
		includes.setIncludes(0, new String[] { "view_modal_navigable_title_bar_alt" }, new int[] { 1 },
				new int[] { R.layout.view_modal_navigable_title_bar_alt });
		viewIds = new SparseIntArray();
		viewIds.put(R.id.scrollview, 2);
		viewIds.put(R.id.scrollContainer, 3);
		viewIds.put(R.id.enterYourPersonalDataTitle, 4);
		viewIds.put(R.id.nameTextInputLayout, 5);
		viewIds.put(R.id.nameEditText, 6);
		viewIds.put(R.id.surnameTextInputLayout, 7);
		viewIds.put(R.id.surnameEditText, 8);
		viewIds.put(R.id.documentTypeSpinner, 9);
		viewIds.put(R.id.documentNumberTextInputLayout, 10);
		viewIds.put(R.id.documentNumberEditText, 11);
		viewIds.put(R.id.emailInputLayout, 12);
		viewIds.put(R.id.emailEditText, 13);
		viewIds.put(R.id.phoneInputLayout, 14);
		viewIds.put(R.id.phoneEditText, 15);
		viewIds.put(R.id.continueButton, 16);
	}
}
