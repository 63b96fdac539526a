/*
 * Concrete binding with no included layouts: mapBindings fills five slots from the root and
 * viewIndexes, and dirtyFlags, guarded by this, marks a pending rebind that executeBindings
 * clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class HomeButtonsBinding extends HomeButtonsBaseBinding {

	public static final SparseIntArray viewIndexes;
	public long dirtyFlags = -1L;

	public HomeButtonsBinding(DataBindingComponent bindingComponent, View view) {
		// includes is null since nothing is included; slot 0 is the root and slots 1 to 4 come
		// from viewIndexes.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
	}

	private HomeButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// localFieldCount is 0 here. Example: R.id.favoritesButton maps to 3, so bindings[3] is
		// passed first as favoritesButton.
		super(bindingComponent, view, 0,(Button)bindings[3], (ConstraintLayout) bindings[0], (Button) bindings[2], (Button) bindings[4],(TextView)bindings[1]);
		rootLayout.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Nothing is bound beyond clearing the flag, so a pass only marks the binding clean.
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
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	static {
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.whatYouNeedTitle, 1);
		viewIndexes.put(R.id.manageRouteButton, 2);
		viewIndexes.put(R.id.favoritesButton, 3);
		viewIndexes.put(R.id.promotionsButton, 4);
	}
}
