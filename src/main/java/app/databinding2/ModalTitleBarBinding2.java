package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnevo.welnevo.R;

/**
 * Binding for view_modal_title_bar: the title (id screenTitle) goes in the base's titleText, the
 * close button in closeButton. Other layouts include it and find it in their include slot.
 */
public class ModalTitleBarBinding2 extends ModalTitleBarBinding {

	public static final SparseIntArray sViewsWithIds;
	public final LinearLayout rootLayout;
	public long mDirtyFlags = -1L;

	static {
		// Each index is the bindings slot the constructor casts. 3 slots cover the root at 0 and
		// ids 1 and 2, with no includes.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.screenTitle, 1);
		sViewsWithIds.put(R.id.closeButton, 2);
	}

	public ModalTitleBarBinding2(DataBindingComponent bindingComponent, View root) {
		// the layout's views are looked up once and handed to the private constructor
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private ModalTitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageButton) bindings[2], (TextView) bindings[1]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	/**
	 * With no includes, only this binding's own flags count.
	 */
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
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
