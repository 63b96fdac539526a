package app.favorites.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.presentation.places.widgets.CustomPlaceView;
import com.welnevo.welnevo.R;

import app.favorites.presentation.FavoriteActionListener;
import app.ui.holders.BaseHolder;

import x1.n.c.h;

public final class FavoriteViewHolder
extends BaseHolder<FavoritePoi> {
    public final TextView aliasLabel;
    public final Context context;
    public final CustomPlaceView placeView;
    public final FavoriteActionListener routing;

    public FavoriteViewHolder(View view, Context context, FavoriteActionListener favoriteActionListener) {
        super(view);
        h.e(view, "itemView");
        h.e(context, "context");
        this.context = context;
        this.routing = favoriteActionListener;
        View view2 = view.findViewById(R.id.favorite_poi);
        h.d(view2, "itemView.findViewById(R.id.favorite_poi)");
        this.placeView = (CustomPlaceView)view2;
        View view3 = view.findViewById(R.id.aliasLabel);
        h.d(view3, "itemView.findViewById(R.id.aliasLabel)");
        this.aliasLabel = (TextView)view3;
    }
}
