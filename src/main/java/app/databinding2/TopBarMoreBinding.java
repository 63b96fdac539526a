/*
 * Concrete binding with no includes: mapBindings fills five slots from the root and viewIndexes,
 * and dirtyFlags, guarded by this, marks a pending rebind that executeBindings clears.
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

public class TopBarMoreBinding extends TopBarMoreBaseBinding {

	public static final SparseIntArray viewIndexes;
	public long dirtyFlags = -1L;

	public TopBarMoreBinding(DataBindingComponent bindingComponent, View view) {
		// Five slots: 0 is the root, and 1 to 4 come from viewIndexes.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
	}

	private TopBarMoreBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The argument order differs from the slot order. Example: R.id.moreOptions maps to 4, so
		// bindings[4] is passed third as moreOptionsButton, before screenTitle from slot 3.
		super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3],(LinearLayout)bindings[0]);
		rootLayout.setTag(null);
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
			// Only zero versus nonzero matters to hasPendingBindings, so any nonzero value marks
			// the binding dirty.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	static {
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.menuButton, 1);
		viewIndexes.put(R.id.menuLoggedButton, 2);
		viewIndexes.put(R.id.screenTitle, 3);
		viewIndexes.put(R.id.moreOptions, 4);
	}
}
