package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnevo.welnevo.R;

public class TopBarMoreBinding extends TopBarMoreBaseBinding {

	public static final SparseIntArray viewIndexes;
	public long dirtyFlags = -1L;

	public TopBarMoreBinding(t1.l.d bindingComponent, View view) {
		// 5 is one more than the highest index, 4 (moreOptions). Index 0 is the root LinearLayout.
		this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 5, null, viewIndexes));
	}

	private TopBarMoreBinding(t1.l.d bindingComponent, View view, Object[] bindings) {
		// moreOptionsButton takes index 4, registered under the id moreOptions. screenTitle is 3,
		// so the cast order is not the index order.
		super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3],(LinearLayout)bindings[0]);
		rootLayout.setTag(null);
		view.setTag(t1.l.g.a.dataBinding, this);
		g();
	}

	@Override
	public void b() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean e() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void g() {
		synchronized (this) {
			// Nonzero, so e() reports true until b() clears it.
			dirtyFlags = 1L;
		}
		l();
	}

	static {
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.menuButton, 1);
		viewIndexes.put(R.id.menuLoggedButton, 2);
		viewIndexes.put(R.id.screenTitle, 3);
		viewIndexes.put(R.id.moreOptions, 4);
	}
}
