/*
 * View holder for a POI row that caches six child views and three callbacks for use when the row
 * is bound. The constructor stores the callbacks first, then looks up the type image, the name,
 * two address lines, and the alert and navigation-app buttons. Construction fails if the layout
 * lacks any of those ids. Only itemView is null-checked; the callbacks are kept exactly as passed.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnevo.app.components.CustomButtonWithIcon;
import app.map.entities.UiPoi;
import app.planroute.PoiDetailListener;
import app.planroute.StringCallback;
import app.planroute.TwoStringCallback;
import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for POI RecyclerView
 */
public final class PoiHolder extends BaseHolder<UiPoi> {
    public PoiHolder(View itemView, TwoStringCallback poiListener, StringCallback navigationListener, PoiDetailListener actionHandler) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The callbacks are not null-checked, so a null listener is stored as given.
        this.poiListener = poiListener;
        this.navigationListener = navigationListener;
        this.actionHandler = actionHandler;

        View viewById = itemView.findViewById(R.id.poiTypeImage);
        Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.poiTypeImage)");
        this.poiTypeImage = (ImageView) viewById;

        View viewById2 = itemView.findViewById(R.id.poiNameLabel);
        Intrinsics.checkNotNullExpressionValue(viewById2, "itemView.findViewById(R.id.poiNameLabel)");
        this.poiNameLabel = (TextView) viewById2;

        View viewById3 = itemView.findViewById(R.id.poiAddress1Label);
        Intrinsics.checkNotNullExpressionValue(viewById3, "itemView.findViewById(R.id.poiAddress1Label)");
        this.poiAddress1Label = (TextView) viewById3;

        View viewById4 = itemView.findViewById(R.id.poiAddress2Label);
        Intrinsics.checkNotNullExpressionValue(viewById4, "itemView.findViewById(R.id.poiAddress2Label)");
        this.poiAddress2Label = (TextView) viewById4;

        View viewById5 = itemView.findViewById(R.id.alertButton);
        Intrinsics.checkNotNullExpressionValue(viewById5, "itemView.findViewById(R.id.alertButton)");
        // Both buttons are cast to CustomButtonWithIcon, so the layout must declare that view type
        // under these ids or the cast throws.
        this.alertButton = (CustomButtonWithIcon) viewById5;

        View viewById6 = itemView.findViewById(R.id.navigationAppButton);
        Intrinsics.checkNotNullExpressionValue(viewById6, "itemView.findViewById(R.id.navigationAppButton)");
        this.navigationAppButton = (CustomButtonWithIcon) viewById6;
    }

    /**
     * Final and set once, so a holder keeps the same callbacks across every item it shows.
     */
    public final TwoStringCallback poiListener;

    public final StringCallback navigationListener;

    public final PoiDetailListener actionHandler;

    public final ImageView poiTypeImage;

    public final TextView poiNameLabel;

    public final TextView poiAddress1Label;

    public final TextView poiAddress2Label;

    public final CustomButtonWithIcon alertButton;

    public final CustomButtonWithIcon navigationAppButton;
}
