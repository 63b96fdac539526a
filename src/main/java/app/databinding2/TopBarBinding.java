/*
 * Concrete binding with no included layouts whose base class is ItemBaseBinding. mapBindings fills
 * four slots from the root and viewIndexes, and dirtyFlags, guarded by this, marks whether a
 * rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class TopBarBinding extends ItemBaseBinding {

	public static final SparseIntArray viewIndexes;
	public long dirtyFlags = -1L;

	public TopBarBinding(DataBindingComponent bindingComponent, View view) {
		// includes is null; slot 0 is the root and slots 1 to 3 come from viewIndexes.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexes));
	}

	private TopBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Example: R.id.screenTitle maps to 3, so bindings[3] is cast to TextView and passed
		// third.
		super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[0]);
		// container is a base class field; its tag is cleared after mapping.
		container.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	static {
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.menuButton, 1);
		viewIndexes.put(R.id.menuLoggedButton, 2);
		viewIndexes.put(R.id.screenTitle, 3);
	}
}
