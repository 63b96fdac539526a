/*
 * Binds a screen title layout whose root, in slot 0, is a LinearLayout holding the screenTitle
 * text view in slot 1. mapBindings fills 2 slots with no includes. A dirty flag guarded by this
 * object's lock is set to 0x1 by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class ScreenTitleBinding extends ScreenTitleBaseBinding {

	public static final SparseIntArray sViewsWithIds;
	public final LinearLayout titleContainer;
	/**
	 * Nonzero while a rebind is pending.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.screenTitle, 1);
	}

	public ScreenTitleBinding(DataBindingComponent bindingComponent, View root) {
		// the layout's views are looked up once and handed to the private constructor
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	private ScreenTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No local fields are observed, and only the title view goes to the base class; the root
		// is kept here as titleContainer.
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
		);
		titleContainer = (LinearLayout) bindings[0];
		titleContainer.setTag(null);
		// Lets the root view be mapped back to this binding.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No view values to set, so the rebind is just clearing the flag.
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only nonzero value written after construction.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
