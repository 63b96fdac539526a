/*
 * Abstract base for a binding with nested linear layouts, a nested scroll view, an image, a card
 * view and an included header binding. It stores some of these as fields and leaves view mapping
 * and rebinding to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.PoiCardView;

public abstract class PoiBottomSheetBaseBinding extends ViewDataBinding {

	/**
	 * outerLayout, nestedScrollView and footerLayout are accepted but not stored. A non-null
	 * headerBinding is registered with setContainedBinding, so its rebind requests are routed
	 * through this parent.
	 */
	public PoiBottomSheetBaseBinding(Object bindingComponent, View root_, int localFieldCount, LinearLayout outerLayout, LinearLayout sheetLayout, LinearLayout innerLayout, NestedScrollView nestedScrollView, LinearLayout footerLayout, ImageView headerImageView,PoiCardView poiCardView, NavigableTitleBarBinding2 headerBinding) {
		super(bindingComponent, root_, localFieldCount);
		this.sheetLayout = sheetLayout;
		this.innerLayout = innerLayout;
		this.headerImageView = headerImageView;
		this.poiCardView = poiCardView;
		this.headerBinding = headerBinding;
		if (headerBinding != null) {
			setContainedBinding(headerBinding);
		}
	}

	public final LinearLayout sheetLayout;
	public final LinearLayout innerLayout;
	public final ImageView headerImageView;
	public final PoiCardView poiCardView;
	public final NavigableTitleBarBinding2 headerBinding;

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
