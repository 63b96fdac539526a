/*
 * Forwards a tap on a station row's select button to the holder's listener, passing the station
 * bound to that row. It does nothing when the listener is null.
 */
package app.cards.stations;

import android.view.View;

import com.welnevo.app.domain.entities.cards.ServiceStation;

import app.cards.flow.ServiceStationListener;

public final class StationClickListener implements View.OnClickListener {
    public final ServiceStationViewHolder holder;
    public final ServiceStation station;

    public StationClickListener(ServiceStationViewHolder holder, ServiceStation station) {
        this.holder = holder;
        this.station = station;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the holder at tap time rather than captured at bind.
        ServiceStationListener listener = this.holder.listener;
        if (listener != null) {
            listener.onServiceStationSelected(this.station);
        }
    }
}
