/*
 * Lists service stations as RecyclerView rows with up to three address lines and a select button.
 * Each line is assembled from whichever of its parts are non-empty, and a line with nothing to
 * show is hidden. Holders come from the usual-station layout and receive the adapter's listener
 * when they are created. Tapping select passes the row's station to that listener through
 * StationClickListener.
 */
package app.cards.stations;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.domain.entities.cards.ServiceStation;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import app.cards.flow.ServiceStationListener;
import app.util.CampaignMediaUtilsKt;

public final class MineTroAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Passed to each holder in onCreateViewHolder. A holder created before this is set receives
     * the value it had at that moment.
     */
    public ServiceStationListener listener;
    public final List<ServiceStation> stations;

    @Override
    public int getItemCount() {
        return this.stations.size();
    }

    public MineTroAdapter(Context context) {
        this.context = context;
        this.stations = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServiceStationViewHolder serviceStationViewHolder = (ServiceStationViewHolder) viewHolder;
        ServiceStation serviceStation = this.stations.get(position);
        // Starts empty and is reused below for the third line once the first line is built.
        String str = "";
        // First line: road code, road name and kilometre point
        String roadCode = !TextUtils.isEmpty(serviceStation.getRoadCode()) ? String.valueOf(serviceStation.getRoadCode()) : str;
        // Parts are joined with ", ", and the kilometre point gets the kilometre label. For
        // example, code "A-7", name "Main Road" and km "12" give "A-7, Main Road, <label> 12".
        // Only a km gives "<label> 12".
        if (!TextUtils.isEmpty(serviceStation.getRoadName())) {
            if (roadCode.length() > 0) {
                roadCode = roadCode + ", " + serviceStation.getRoadName();
            } else {
                roadCode = serviceStation.getRoadName();
            }
        }
        if (!TextUtils.isEmpty(serviceStation.getKm())) {
            if (roadCode.length() > 0) {
                roadCode = roadCode + ", " + serviceStationViewHolder.context.getString(R.string.point_kilometer) + " " + serviceStation.getKm();
            } else {
                roadCode = serviceStationViewHolder.context.getString(R.string.point_kilometer) + " " + serviceStation.getKm();
            }
        }
        // An empty line hides its view. Every bind sets visibility one way or the other, so a
        // recycled row doesn't keep an old state.
        if (!TextUtils.isEmpty(roadCode)) {
            CampaignMediaUtilsKt.setVisible(serviceStationViewHolder.address1);
            serviceStationViewHolder.address1.setText(roadCode);
        } else {
            CampaignMediaUtilsKt.setGone(serviceStationViewHolder.address1);
        }
        if (!TextUtils.isEmpty(serviceStation.getStreetName())) {
            CampaignMediaUtilsKt.setVisible(serviceStationViewHolder.address2);
            serviceStationViewHolder.address2.setText(serviceStation.getStreetName());
        } else {
            CampaignMediaUtilsKt.setGone(serviceStationViewHolder.address2);
        }
        // Third line: postal code, town and province
        if (!TextUtils.isEmpty(serviceStation.getPostalCode())) {
            // The postal code is joined to the town with a space, and the province is added with "
            // - ". For example, "28001", "Town" and "Province" give "28001 Town - Province", while
            // a province alone gives just its name.
            str = String.valueOf(serviceStation.getPostalCode());
        }
        if (!TextUtils.isEmpty(serviceStation.getTownName())) {
            if (str.length() > 0) {
                str = str + " " + serviceStation.getTownName();
            } else {
                str = serviceStation.getTownName();
            }
        }
        if (!TextUtils.isEmpty(serviceStation.getProvinceName())) {
            if (str.length() > 0) {
                str = str + " - " + serviceStation.getProvinceName();
            } else {
                str = serviceStation.getProvinceName();
            }
        }
        if (!TextUtils.isEmpty(str)) {
            CampaignMediaUtilsKt.setVisible(serviceStationViewHolder.address3);
            serviceStationViewHolder.address3.setText(str);
        } else {
            CampaignMediaUtilsKt.setGone(serviceStationViewHolder.address3);
        }
        // A new listener is set on each bind, so a recycled row selects the station it currently
        // shows.
        serviceStationViewHolder.selectButton.setOnClickListener(new StationClickListener(serviceStationViewHolder, serviceStation));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_card_usual_station, parent, false);
        return new ServiceStationViewHolder(view, this.context, this.listener);
    }
}
