/*
 * View holder for a recent-search row. Its constructor looks up the row's container, start text
 * and delete button by resource id. It also keeps the tracker that RecentSearchClickListener calls
 * when the row is clicked.
 */
package ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnevo.welnevo.R;

import app.ui.holders.BaseHolder;
import app.map.poi.EventTracker;
import app.map.entities.UiRecentSearch;

public final class RecentSearchViewHolder extends BaseHolder<UiRecentSearch> {

    public final ConstraintLayout recentSearchItemContainer;
    public final TextView startText;
    public final LinearLayout deleteButton;
    public final EventTracker listener;

    public RecentSearchViewHolder(View itemView, Context context, EventTracker listener) {
        super(itemView);
        // Stored even when null, because RecentSearchClickListener checks for null before each
        // use.
        this.listener = listener;

        // Each cast throws ClassCastException if the layout uses a different view type for that
        // id, while a missing id leaves the field null.
        View findViewById = itemView.findViewById(R.id.deleteButton);
        deleteButton = (LinearLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.recentSearchItemContainer);
        ConstraintLayout container = (ConstraintLayout)findViewById2;
        View findViewById3 = itemView.findViewById(R.id.startText);
        startText = (TextView)findViewById3;

        recentSearchItemContainer = (ConstraintLayout) itemView.findViewById(R.id.recentSearchItemContainer);
    }
}
