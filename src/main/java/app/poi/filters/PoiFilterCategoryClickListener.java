/*
 * Toggles a filter category between collapsed and expanded when its header is clicked. It keeps
 * the category's collapsed flag, the start icon and the child container in step.
 * PoiFiltersCategoriesObserver sets the same states when it builds the list, so both places must
 * agree.
 */
package app.poi.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding2.FilterCategoryItemBinding;
import app.filter.model.FilterCategory;
import app.presentation.expenses.views.ProductItemView;

public final class PoiFilterCategoryClickListener implements View.OnClickListener {
    public final FilterCategory category;
    public final ProductItemView categoryView;
    public final LinearLayout childContainer;

    public PoiFilterCategoryClickListener(FilterCategory filterCategory, ProductItemView productItemView, LinearLayout linearLayout) {
        this.category = filterCategory;
        this.categoryView = productItemView;
        this.childContainer = linearLayout;
    }

    public final void onClick(View view) {
        FilterCategory category = this.category;
        // Expanding clears the flag, flips the start icon vertically with scale -1, and makes the
        // children VISIBLE (0).
        if (category.collapsed) {
            category.collapsed = false;
            FilterCategoryItemBinding mBinding = this.categoryView.getMBinding();
            if (mBinding != null) {
                ImageView iconStart = mBinding.iconStart;
                if (iconStart != null) {
                    iconStart.setScaleY(-1.0f);
                }
            }
            this.childContainer.setVisibility(0);
            return;
        }
        // Collapsing sets the flag, returns the icon scale to 1, and makes the children GONE (8),
        // so they take no space.
        category.collapsed = true;
        FilterCategoryItemBinding mBinding2 = this.categoryView.getMBinding();
        if (mBinding2 != null) {
            ImageView iconStart = mBinding2.iconStart;
            if (iconStart != null) {
                iconStart.setScaleY(1.0f);
            }
        }
        this.childContainer.setVisibility(8);
    }
}
