package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnevo.welnevo.R;

public class WarningBinding extends WarningBaseBinding {

	public static final ViewDataBinding.d includes;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	public WarningBinding(t1.l.d bindingComponent, View view) {
		// 7 is one more than the highest index, 6 (emptyView). Index 0 is the root LinearLayout
		// and 1 is the title bar include.
		this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 7, includes, viewIds));
	}

	private WarningBinding(t1.l.d bindingComponent, View view, Object[] bindings) {
		// Casts must follow viewIds: cardTtitle 5, cardView 4, emptyView 6, warningContainer 2,
		// warningImage 3.
		super(bindingComponent, view, 1, (TextView) bindings[5], (CardView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[0], (ModalTitleBarBinding) bindings[1], (ConstraintLayout) bindings[2],(ImageView)bindings[3]);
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
			dirtyFlags = 4L;
		}
		titleBar.g();
		l();
	}

	@Override
	public void m(t1.r.k lifecycleOwner) {
		super.m(lifecycleOwner);
		// Forwarded so the include shares this binding's lifecycle owner.
		titleBar.m(lifecycleOwner);
	}

	static {
		includes = new ViewDataBinding.d(7);
		// Index 1 must match the ModalTitleBarBinding cast from bindings[1].
		includes.a(0, new String[] { "view_modal_title_bar" }, new int[] { 1}, new int[] { R.layout.view_modal_title_bar });
		viewIds = new SparseIntArray();
		viewIds.put(R.id.warningContainer, 2);
		viewIds.put(R.id.warningImage, 3);
		viewIds.put(R.id.cardView, 4);
		viewIds.put(R.id.cardTtitle, 5);
		viewIds.put(R.id.emptyView, 6);
	}

}
