/*
 * Rebuilds the filter menu each time a new list of filter categories is observed. All children of
 * the filters container except the first are removed. Each category then gets a header row
 * followed by a vertical container holding its filter rows. The header's starting state comes from
 * the category's collapsed flag, and header clicks go to PoiFilterCategoryClickListener, which
 * toggles that same flag. Each filter row gets a click listener that flips its switch and a
 * checked listener that reports changes to the view model, and its switch starts from the filter's
 * selected value.
 */
package app.poi.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.poi_filters.PoiFiltersFragment;
import com.welnevo.welnevo.R;

import java.util.List;

import app.util.CampaignMediaUtilsKt;
import app.databinding2.AbstractMenuBinding;
import app.databinding2.FilterCategoryItemBinding;
import app.databinding2.FilterItemBinding;
import app.filter.model.FilterCategory;
import app.filter.model.UiServiceFilter;
import app.presentation.expenses.views.ProductItemView;
import app.presentation.expenses.views.ServiceItemView;
import kotlin.jvm.internal.Intrinsics;

public final class PoiFiltersCategoriesObserver<T> implements Observer<T> {
    public final PoiFiltersFragment fragment;

    public PoiFiltersCategoriesObserver(PoiFiltersFragment poiFiltersFragment) {
        this.fragment = poiFiltersFragment;
    }

    public void onChanged(T result) {
        List<FilterCategory> filterCategories = (List) result;
        LinearLayout container = PoiFiltersFragment.getFragmentBinding(this.fragment).gasStationFiltersContainer;
        LinearLayout countedContainer = PoiFiltersFragment.getFragmentBinding(this.fragment).gasStationFiltersContainer;
        Intrinsics.checkNotNullExpressionValue(countedContainer, "binding.gasStationFiltersContainer");
        // removeViews(1, count - 1) keeps only index 0. With 7 children, for example, it removes 6
        // views starting at index 1. This runs before the context check, so the old rows are
        // removed even when no new ones can be built.
        container.removeViews(1, countedContainer.getChildCount() - 1);
        Context context = this.fragment.getContext();
        // getContext returns null when the fragment is not attached. In that case the container is
        // left holding only its first child.
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context?: return@Observer");
            PoiFiltersFragment poiFiltersFragment = this.fragment;
            Intrinsics.checkNotNullExpressionValue(filterCategories, "filterCategories");
            LinearLayout filtersContainer = ((AbstractMenuBinding) poiFiltersFragment.getBinding()).gasStationFiltersContainer;
            LinearLayout countedFiltersContainer = ((AbstractMenuBinding) poiFiltersFragment.getBinding()).gasStationFiltersContainer;
            Intrinsics.checkNotNullExpressionValue(countedFiltersContainer, "binding.gasStationFiltersContainer");
            // Keep only the first child (the header) and rebuild the rest
            filtersContainer.removeViews(1, countedFiltersContainer.getChildCount() - 1);
            // Each category adds its header and then its child container, so after the first child
            // the container alternates header, children, header, children, in list order.
            for (FilterCategory category : filterCategories) {
                ProductItemView categoryView = new ProductItemView(context, null, 0, 0);
                Bitmap categoryIcon = category.icon;
                String categoryName = category.title;
                Intrinsics.checkNotNullParameter(categoryName, "text");
                FilterCategoryItemBinding categoryBinding = categoryView.getMBinding();
                if (categoryBinding != null) {
                    // The dimension resource is returned in pixels, so setTextSize uses unit 0,
                    // the pixel unit, to apply it unchanged.
                    float dimension = categoryView.getResources().getDimension(R.dimen.default_item_text_size);
                    TextView titleItem = categoryBinding.label;
                    Intrinsics.checkNotNullExpressionValue(titleItem, "titleItem");
                    titleItem.setText(categoryName);
                    categoryBinding.label.setTextSize(0, dimension);
                    // A category without an icon leaves iconEnd as the layout defines it.
                    if (categoryIcon != null) {
                        categoryBinding.iconEnd.setImageBitmap(categoryIcon);
                    }
                }
                ((AbstractMenuBinding) poiFiltersFragment.getBinding()).gasStationFiltersContainer.addView(categoryView);
                LinearLayout childContainer = new LinearLayout(poiFiltersFragment.getContext());
                // The width is MATCH_PARENT (-1) and the height is WRAP_CONTENT (-2), and
                // orientation 1 is vertical, so the filter rows stack one under another.
                childContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                childContainer.setOrientation(1);
                ((AbstractMenuBinding) poiFiltersFragment.getBinding()).gasStationFiltersContainer.addView(childContainer);
                // The starting state mirrors PoiFilterCategoryClickListener. Collapsed means icon
                // scale 1 and children GONE (8). Expanded flips the icon with -1 and shows the
                // children with VISIBLE (0).
                if (category.collapsed) {
                    FilterCategoryItemBinding mBinding = categoryView.getMBinding();
                    if (mBinding != null) {
                        ImageView iconStart = mBinding.iconStart;
                        if (iconStart != null) {
                            iconStart.setScaleY(1.0f);
                        }
                    }
                    childContainer.setVisibility(8);
                } else {
                    FilterCategoryItemBinding mBinding = categoryView.getMBinding();
                    if (mBinding != null) {
                        ImageView iconStart = mBinding.iconStart;
                        if (iconStart != null) {
                            iconStart.setScaleY(-1.0f);
                        }
                    }
                    childContainer.setVisibility(0);
                }
                // The listener captures this header and this container, so each header toggles
                // only its own filters.
                categoryView.setOnClickListener(new PoiFilterCategoryClickListener(category, categoryView, childContainer));
                for (UiServiceFilter filterItem : category.uiServiceFilters) {
                    ServiceItemView itemView = new ServiceItemView(context, null, 0, 0);
                    Bitmap itemIcon = filterItem.icon;
                    String itemName = filterItem.name;
                    Intrinsics.checkNotNullParameter(itemName, "text");
                    FilterItemBinding itemBinding = itemView.getMBinding();
                    if (itemBinding != null) {
                        float dimension = itemView.getResources().getDimension(R.dimen.default_item_text_size);
                        TextView titleItem = itemBinding.label;
                        Intrinsics.checkNotNullExpressionValue(titleItem, "titleItem");
                        titleItem.setText(itemName);
                        itemBinding.label.setTextSize(0, dimension);
                        // Rows without an icon hide the image view and instead indent the label by
                        // 30 dp converted to pixels.
                        if (itemIcon == null) {
                            ImageView imageItem = itemBinding.icon;
                            Intrinsics.checkNotNullExpressionValue(imageItem, "imageItem");
                            CampaignMediaUtilsKt.hide(imageItem);
                            itemBinding.label.setPadding(CampaignMediaUtilsKt.dpToPx(30), 0, 0, 0);
                        } else {
                            ImageView imageItem = itemBinding.icon;
                            Intrinsics.checkNotNullExpressionValue(imageItem, "imageItem");
                            CampaignMediaUtilsKt.show(imageItem);
                            itemBinding.icon.setImageBitmap(itemIcon);
                        }
                    }
                    FilterItemBinding clickBinding = itemView.getMBinding();
                    if (clickBinding != null) {
                        LinearLayout itemContainer = clickBinding.container;
                        if (itemContainer != null) {
                            itemContainer.setOnClickListener(new PoiFilterItemClickListener(itemView));
                        }
                    }
                    FilterItemBinding checkedBinding = itemView.getMBinding();
                    if (checkedBinding != null) {
                        Switch toggle = checkedBinding.toggle;
                        if (toggle != null) {
                            // The checked listener is attached before setChecked below, and
                            // setChecked fires it only when the state actually changes. So when
                            // filter.selected differs from the switch's current state, the initial
                            // call also reaches the view model.
                            toggle.setOnCheckedChangeListener(new PoiFilterCheckedListener(filterItem, childContainer, poiFiltersFragment, context));
                        }
                    }
                    FilterItemBinding stateBinding = itemView.getMBinding();
                    if (stateBinding != null) {
                        Switch toggle = stateBinding.toggle;
                        if (toggle != null) {
                            toggle.setChecked(filterItem.selected);
                        }
                    }
                    // The row goes into this category's child container, so collapsing the header
                    // hides it along with its siblings.
                    childContainer.addView(itemView);
                }
            }
            ((AbstractMenuBinding) poiFiltersFragment.getBinding()).gasStationFiltersContainer.requestLayout();
        }
    }
}
