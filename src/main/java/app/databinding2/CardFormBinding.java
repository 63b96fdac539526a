/*
 * Binds the card form layout. The static block assigns a slot to each view id and to the included
 * navigable title bar. The public constructor has mapBindings fill a 13-slot array, and the
 * private constructor casts those slots into FormBinding's constructor. One dirty flag, guarded by
 * this object's lock, holds the state: invalidateAll sets it and invalidates the include,
 * executeBindings clears it and runs the include, and hasPendingBindings reports a pending change
 * on either side. The lifecycle owner is forwarded to the include too.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

public class CardFormBinding extends FormBinding {

	/**
	 * Built once in the static block and shared by all instances; it tells mapBindings which slot
	 * receives the include's binding.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Any nonzero value means a rebind is pending; executeBindings resets it to 0.
	 */
	public long mDirtyFlags = -1L;

	static {
		// 13 slots: the root at 0, the include at 1, and the eleven ids mapped to 2 through 12,
		// matching the size given to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		// The include is declared under the root, index 0, and fills slot 1 with
		// view_modal_navigable_title_bar.
		sIncludes.setIncludes(0, new String[] {"view_modal_navigable_title_bar"},
				new int[] {1}, new int[] {R.layout.view_modal_navigable_title_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.formContainer, 2);
		sViewsWithIds.put(R.id.cardNumberInputLayout, 3);
		sViewsWithIds.put(R.id.cardNumberEditText, 4);
		sViewsWithIds.put(R.id.cvvInputLayout, 5);
		sViewsWithIds.put(R.id.cvvEditText, 6);
		sViewsWithIds.put(R.id.separator, 7);
		sViewsWithIds.put(R.id.legalBaseContainer, 8);
		sViewsWithIds.put(R.id.legalBaseTextView, 9);
		sViewsWithIds.put(R.id.privacyPolicyTextView, 10);
		sViewsWithIds.put(R.id.legalBaseToggle, 11);
		sViewsWithIds.put(R.id.acceptButton, 12);
	}

	public CardFormBinding(DataBindingComponent bindingComponent, View root) {
		// the layout's views are looked up once and handed to the private constructor
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private CardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the local field count handed to ViewDataBinding; slots are cast into the order
		// FormBinding expects, e.g. slot 12 (acceptButton) first and slot 1 (the include) last.
		super(bindingComponent, root, 1
			, (Button) bindings[12], (TextInputEditText) bindings[4], (CustomTextInputLayout) bindings[3], (TextInputEditText) bindings[6], (CustomTextInputLayout) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (ConstraintLayout) bindings[8], (TextView) bindings[9], (Switch) bindings[11], (TextView) bindings[10], (View) bindings[7], (NavigableTitleBarBinding2) bindings[1]
		);
		container.setTag(null);
		// Stores this binding on the root under the library's dataBinding key, so the root can be
		// mapped back to it.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// This binding sets no view values of its own, so the only work left is the include's
		// pending bindings.
		executeBindingsOn(includedBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A dirty title bar alone is enough to report pending bindings.
		if (includedBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
		}

		// The include is invalidated before requestRebind, so both are dirty when the rebind runs.
		includedBar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includedBar.setLifecycleOwner(lifecycleOwner);
	}
}
