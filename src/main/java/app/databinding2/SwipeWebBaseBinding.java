/*
 * Base binding for a content container holding a pull-to-refresh layout with a web view, plus an
 * optional included title bar that becomes a child binding when present. It accepts any variable
 * without storing it and ignores field changes.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeWebBaseBinding extends ViewDataBinding {

	public final LinearLayout contentContainer;

	public final SwipeRefreshLayout refreshLayout;
	public final ModalTitleBarBinding includedTitleBar;
	public final WebView webView;

	/**
	 * Each argument after localFieldCount is stored in the field of the same role.
	 */
	public SwipeWebBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentContainer, SwipeRefreshLayout refreshLayout, ModalTitleBarBinding titleBar, WebView webView) {
		super(bindingComponent, root, localFieldCount);
		this.contentContainer = contentContainer;
		this.refreshLayout = refreshLayout;
		this.includedTitleBar = titleBar;
		// titleBar may be null. Only a present include gets this binding assigned as its containing binding.
		if (includedTitleBar != null) {
			setContainedBinding(includedTitleBar);
		}
		this.webView = webView;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id; nothing is kept.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// False, so observed fields never trigger a rebind.
		return false;
	}
}
