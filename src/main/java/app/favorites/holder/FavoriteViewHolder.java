/*
 * Row view holder for one favorite in the favorites list. The constructor looks up the row's place
 * view and alias label once. It also stores the context and action listener that the click and
 * menu listeners read later, so those listeners need no views or context of their own.
 */
package app.favorites.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.presentation.places.widgets.CustomPlaceView;
import com.welnevo.welnevo.R;

import app.favorites.presentation.FavoriteActionListener;
import app.ui.holders.BaseHolder;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteViewHolder
extends BaseHolder<FavoritePoi> {
    public final TextView aliasLabel;
    public final Context context;
    public final CustomPlaceView placeView;
    /**
     * May be null; it is copied from the adapter when the holder is created, and the menu listener
     * checks it before every call.
     */
    public final FavoriteActionListener routing;

    public FavoriteViewHolder(View view, Context context, FavoriteActionListener favoriteActionListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.routing = favoriteActionListener;
        // If the layout lacks either view id, findViewById returns null and the following check
        // throws, so the row layout must contain both views.
        View view2 = view.findViewById(R.id.favorite_poi);
        Intrinsics.checkNotNullExpressionValue(view2, "itemView.findViewById(R.id.favorite_poi)");
        this.placeView = (CustomPlaceView)view2;
        View view3 = view.findViewById(R.id.aliasLabel);
        Intrinsics.checkNotNullExpressionValue(view3, "itemView.findViewById(R.id.aliasLabel)");
        this.aliasLabel = (TextView)view3;
    }
}
