/*
 * View holder for a recent-route row that keeps a Context, a PoiActionListener and six child
 * views. context must be non-null, while router is stored unchecked. The delete button must be a
 * LinearLayout and the row container a ConstraintLayout, so each layout id must resolve to the
 * matching view type. Every lookup is null-checked, so a missing id fails at construction.
 */
package app.ui.holders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnevo.app.components.CustomButtonWithIcon;
import app.planroute.PoiActionListener;
import app.routes.recent.model.UiRecentRoute;
import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for recent routes RecyclerView
 */
public final class RecentRouteHolder extends BaseHolder<UiRecentRoute> {

    public RecentRouteHolder(View itemView, Context context, PoiActionListener router) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(context, "context");

        // Both are stored before the view lookups. A failed lookup therefore throws after the
        // fields are assigned, and the holder is discarded with the exception.
        this.context = context;
        this.router = router;

        View viewById = itemView.findViewById(R.id.deleteButton);
        Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.deleteButton)");
        // The delete control is a LinearLayout rather than a button, so the layout must use that
        // type under this id.
        this.deleteButton = (LinearLayout) viewById;

        View viewById2 = itemView.findViewById(R.id.recentRouteItemContainer);
        // The check message is abbreviated with an ellipsis but refers to the same lookup.
        Intrinsics.checkNotNullExpressionValue(viewById2, "itemView.findViewById(R.…recentRouteItemContainer)");
        this.container = (ConstraintLayout) viewById2;

        View viewById3 = itemView.findViewById(R.id.startText);
        Intrinsics.checkNotNullExpressionValue(viewById3, "itemView.findViewById(R.id.startText)");
        this.startText = (TextView) viewById3;

        View viewById4 = itemView.findViewById(R.id.destinationText);
        Intrinsics.checkNotNullExpressionValue(viewById4, "itemView.findViewById(R.id.destinationText)");
        this.destinationText = (TextView) viewById4;

        View viewById5 = itemView.findViewById(R.id.navigateMap);
        Intrinsics.checkNotNullExpressionValue(viewById5, "itemView.findViewById(R.id.navigateMap)");
        this.navigateMap = (TextView) viewById5;

        View viewById6 = itemView.findViewById(R.id.navigationExternalAppButton);
        Intrinsics.checkNotNullExpressionValue(viewById6, "itemView.findViewById(R.…igationExternalAppButton)");
        this.navigationExternalAppButton = (CustomButtonWithIcon) viewById6;
    }

    public final PoiActionListener router;

    /**
     * Held for the holder's lifetime, which keeps that Context reachable while the holder exists.
     */
    public final Context context;

    public final LinearLayout deleteButton;

    public final ConstraintLayout container;

    public final TextView startText;

    public final TextView destinationText;

    public final TextView navigateMap;

    public final CustomButtonWithIcon navigationExternalAppButton;
}
