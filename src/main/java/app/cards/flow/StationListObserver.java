/*
 * Shows a station list in ChangeCardMineTroFragment. A non-empty list replaces the adapter's
 * stations and makes the RecyclerView visible. A null or empty list hides the RecyclerView and
 * shows the emptySpace text instead.
 */
package app.cards.flow;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.stations.MineTroAdapter;
import com.welnevo.app.presentation.cards.ChangeCardMineTroFragment;
import app.util.CampaignMediaUtilsKt;

import java.util.ArrayList;

public final class StationListObserver<T> implements Observer {
    public final ChangeCardMineTroFragment fragment;

    public StationListObserver(ChangeCardMineTroFragment arg1) {
        this.fragment = arg1;
    }

    @Override
    public void onChanged(Object obj) {
        ArrayList it = (ArrayList) obj;
        // Null and empty are treated alike. In that case the adapter keeps its old contents,
        // hidden behind emptySpace.
        if (it != null && (!it.isEmpty())) {
            MineTroAdapter mineTroAdapter = this.fragment.stationsAdapter;
            // With no adapter set yet, the stations are dropped, but the view still switches to
            // the list.
            if (mineTroAdapter != null) {
                // Clearing before addAll makes this a full replacement, and notifyDataSetChanged
                // rebinds every row because no finer change is reported.
                mineTroAdapter.stations.clear();
                mineTroAdapter.stations.addAll(it);
                mineTroAdapter.notifyDataSetChanged();
            }

            TextView emptySpace = ChangeCardMineTroFragment.getBinding(this.fragment).emptySpace;
            CampaignMediaUtilsKt.setGone(emptySpace);
            RecyclerView stationsRv = ChangeCardMineTroFragment.getBinding(this.fragment).stationsRv;
            CampaignMediaUtilsKt.setVisible(stationsRv);
        } else {
            RecyclerView stationsRv2 = ChangeCardMineTroFragment.getBinding(this.fragment).stationsRv;
            CampaignMediaUtilsKt.setGone(stationsRv2);
            TextView emptySpace2 = ChangeCardMineTroFragment.getBinding(this.fragment).emptySpace;
            CampaignMediaUtilsKt.setVisible(emptySpace2);
        }
    }
}
