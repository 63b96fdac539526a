/*
 * Binds a web page layout with an info text, an image, an empty view, a web view, a continue
 * button and a settings button, plus an included modal title bar. The static block places the
 * include at slot 1 and six ids at slots 2 to 7, and mapBindings fills 8 slots. A lock-guarded
 * dirty flag tracks pending work. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner are each also applied to the titleBar include, so the two bindings change
 * together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class WebSettingsBinding extends WebViewBinding {

	/**
	 * Tells mapBindings to place the view_modal_title_bar binding at slot 1 under the root.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Starts with every bit set (-1L); the constructor's call to invalidateAll() then replaces it with 0x4.
	 */
	public long mDirtyFlags = -1L;

	static {
		// 8 slots: the root, the include, and ids 2 to 7.
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(0, new String[] {"view_modal_title_bar"},
				new int[] {1}, new int[] {R.layout.view_modal_title_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.basic_information_lopd, 2);
		sViewsWithIds.put(R.id.image, 3);
		sViewsWithIds.put(R.id.emptyView, 4);
		sViewsWithIds.put(R.id.webview, 5);
		sViewsWithIds.put(R.id.continueButton, 6);
		sViewsWithIds.put(R.id.settingsButton, 7);
	}

	public WebSettingsBinding(DataBindingComponent bindingComponent, View root) {
		// the layout's views are looked up once and handed to the private constructor
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private WebSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow WebViewBinding's parameter order, not slot order: slot 2
		// (basic_information_lopd) comes first, the root fifth, the include seventh and the web
		// view last.
		super(bindingComponent, root, 1
			, (TextView) bindings[2], (Button) bindings[6], (TextView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[0], (Button) bindings[7], (ModalTitleBarBinding) bindings[1], (WebView) bindings[5]
		);
		// Clears the plain tag on the inherited contentContainer view.
		contentContainer.setTag(null);
		// Lets the root view be mapped back to this binding.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Runs last, so the title bar handed to super is already assigned when invalidateAll() calls into it.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// Only the include's bindings remain to run; this layout sets no values.
		executeBindingsOn(titleBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending if either this flag or the title bar has work.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
		}

		// Invalidating the include first means one requestRebind covers both.
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the include observes under the same lifecycle.
		titleBar.setLifecycleOwner(lifecycleOwner);
	}
}
