/*
 * Shows recent routes as rows of a RecyclerView. Each row is a RecentRouteHolder inflated from
 * item_recent_route and filled from the UiRecentRoute at the same index in items. Binding sets the
 * two place names, the distance text and a striped background, and it wires three buttons. The
 * delete button passes the row's live position to RecentRouteRemoveListener, which removes the
 * item and rebinds the rows below it. removeListener is read when a holder is created and again on
 * each delete tap.
 */
package app.routes.recent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionClickListener;

import app.planroute.PoiActionListener;
import app.ui.holders.RecentRouteHolder;
import app.routes.recent.model.UiRecentRoute;

public final class RecentRoutesAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable. A value set later reaches delete taps through RecentRouteRemoveListener,
     * but holders already built keep the value they were given at creation.
     */
    public PoiActionListener removeListener;
    public final Context context;
    /**
     * The rows shown are counted from this list, so any change to it needs a matching RecyclerView
     * notify call.
     */
    public final List<UiRecentRoute> items;

    public RecentRoutesAdapter(Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecentRouteHolder routeHolder = (RecentRouteHolder) holder;
        final UiRecentRoute item = items.get(position);

        // Alternate row backgrounds
        if (routeHolder.getAdapterPosition() % 2 == 0) {
            routeHolder.container.setBackground(ContextCompat.getDrawable(routeHolder.context, R.color.white));
        } else {
            routeHolder.container.setBackground(ContextCompat.getDrawable(routeHolder.context, R.color.backgroundRowGrey));
        }
        routeHolder.startText.setText(item.originName);
        routeHolder.destinationText.setText(item.destinationName);

        routeHolder.navigateMap.setOnClickListener(new ActionClickListener(0, routeHolder, item));
        routeHolder.navigationExternalAppButton.setText(item.distance);
        routeHolder.navigationExternalAppButton.setOnClickListener(new ActionClickListener(1, routeHolder, item));
        // The position is read when the button is tapped, so it follows the row's current place.
        final RecentRoutesAdapter adapter = this;
        routeHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = routeHolder.getAdapterPosition();
                // NO_POSITION is -1 while a row has no settled adapter place, and skipping it
                // keeps -1 from being used as an index into items.
                if (current != RecyclerView.NO_POSITION) {
                    new RecentRouteRemoveListener(adapter, current).onClick(v);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder takes removeListener as it stands at this moment.
        return new RecentRouteHolder(
            LayoutInflater.from(context).inflate(R.layout.item_recent_route, parent, false),
            context,
            removeListener
        );
    }
}
