/*
 * Base binding for a scrolling detail layout with a title, image, subtitle and detail text, plus
 * an optional included navigable title bar that becomes a child binding when present. Four of its
 * fields point at the same views as four others under a second set of names. It accepts any
 * variable without storing it and ignores field changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollBaseBinding extends ViewDataBinding {

	public final LinearLayout scrollContainer;

	public final TextView titleView;

	public final TextView detailView;
	/**
	 * Unlike the other base classes, this include is a NavigableTitleBarBinding2 rather than a
	 * ModalTitleBarBinding.
	 */
	public final NavigableTitleBarBinding2 includedTitleBar;
	public final ImageView imageView;
	public final TextView subtitleView;
	/** The promo detail's views under their layout ids: subtitleView, imageView, titleView and detailView. */
	public final TextView promoNameTv;
	public final ImageView promoImage;
	public final TextView promoDescTv;
	public final TextView seeConditionsTv;

	/**
	 * Of the views passed in, scrollContainer, titleView, imageView, subtitleView and detailView
	 * are each stored, and each of the last four is stored twice.
	 */
	public ScrollBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout scrollContainer, NestedScrollView scrollView, ConstraintLayout contentContainer, ImageView headerImage, TextView titleView, ImageView imageView, TextView subtitleView, TextView detailView, View detailsContainer, NavigableTitleBarBinding2 titleBar) {
		super(bindingComponent, root, localFieldCount);
		this.scrollContainer = scrollContainer;
		this.titleView = titleView;
		this.imageView = imageView;
		this.subtitleView = subtitleView;
		this.detailView = detailView;
		this.includedTitleBar = titleBar;
		// Each of these aliases is the same object as the field it copies, so a change made
		// through one name shows through the other.
		this.promoNameTv = subtitleView;
		this.promoImage = imageView;
		this.promoDescTv = titleView;
		this.seeConditionsTv = detailView;
		// titleBar may be null. Only a present include gets this binding assigned as its containing binding.
		if (includedTitleBar != null) {
			setContainedBinding(includedTitleBar);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id without storing the value.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
