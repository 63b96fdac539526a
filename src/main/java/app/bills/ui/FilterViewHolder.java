package app.bills.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.filter.model.UiServiceFilter;
import app.ui.holders.BaseHolder;

import com.welnevo.welnevo.R;

/**
 * View holder for items in a filter list.
 *
 * @property filterNameView The view with the name of service filter.
 * @property deleteLayout The view to delete the service filter.
 */
public final class FilterViewHolder extends BaseHolder<UiServiceFilter> {

    public final TextView filterNameView;
    public final LinearLayout deleteLayout;

    /**
     * Constructor of the class.
     *
     * @param itemView View of the holder.
     */
    public FilterViewHolder(View itemView) {
        super(itemView);
        // Both views are resolved once at construction; findViewById returns null if the item
        // layout lacks either id.
        filterNameView = itemView.findViewById(R.id.filterAppliedNameTextView);
        deleteLayout = itemView.findViewById(R.id.deleteFilterLayout);
    }


}
