package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnevo.welnevo.R;

public class ConfirmationBinding extends ConfirmationBaseBinding {

	public static final ViewDataBinding.d includes;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	public ConfirmationBinding(t1.l.d bindingComponent, View view) {
		// 8 is one more than the highest index, 7 (extraTextConfirmation). Index 0 is the root
		// LinearLayout and 1 is the title bar include.
		this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 8, includes, viewIds));
	}

	private ConfirmationBinding(t1.l.d bindingComponent, View view, Object[] bindings) {
		// Casts must follow viewIds: bodyContainer 4, cardView 6, confirmationImage 5,
		// extraTextConfirmation 7, scrollContainer 3, scrollview 2.
		super(bindingComponent, view, 1, (ConstraintLayout) bindings[4], (CardView) bindings[6], (LinearLayout) bindings[0], (ImageView) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[3], (ScrollView) bindings[2], (ModalTitleBarBinding) bindings[1]);
		rootLayout.setTag(null);
		view.setTag(t1.l.g.a.dataBinding, this);
		// g() calls titleBar.g(), so bindings[1] must be non-null here.
		g();
	}

	@Override
	public void b() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		titleBar.c();
	}

	@Override
	public boolean e() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending changes in the title bar include count as pending for this binding.
		if (titleBar.e()) {
			return true;
		}
		return false;
	}

	@Override
	public void g() {
		synchronized (this) {
			// Nonzero, so e() reports true after this call.
			dirtyFlags = 4L;
		}
		titleBar.g();
		l();
	}

	@Override
	public void m(t1.r.k lifecycleOwner) {
		super.m(lifecycleOwner);
		titleBar.m(lifecycleOwner);
	}

	static {
		includes = new ViewDataBinding.d(8);
		// Index 1 must match the ModalTitleBarBinding cast from bindings[1].
		includes.a(0, new String[] { "view_modal_title_bar" }, new int[] { 1 }, new int[] { R.layout.view_modal_title_bar });
		viewIds = new SparseIntArray();
		viewIds.put(R.id.scrollview, 2);
		viewIds.put(R.id.scrollContainer, 3);
		viewIds.put(R.id.bodyContainer, 4);
		viewIds.put(R.id.confirmationImage, 5);
		viewIds.put(R.id.cardView, 6);
		viewIds.put(R.id.extraTextConfirmation, 7);
	}
}
