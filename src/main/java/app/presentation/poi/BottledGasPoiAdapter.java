/*
 * RecyclerView adapter for bottled gas points of interest. Each row shows a UiPoi's icon, name and
 * two address lines, plus a navigation button wired through PoiNavigationClickListener. The items
 * list starts empty, and getItemCount follows its size.
 */
package app.presentation.poi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.map.entities.UiPoi;
import app.ui.StringCallback;
import app.viewholder.PoiNavigationClickListener;
import app.viewholder.PoiViewHolder;

import com.welnevo.app.components.CustomButtonWithIcon;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

public final class BottledGasPoiAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<UiPoi> items;
    /**
     * Read only in onCreateViewHolder, so it must be assigned before rows are created; holders
     * created earlier keep the value they were given.
     */
    public StringCallback listener;

    public BottledGasPoiAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PoiViewHolder poiViewHolder = (PoiViewHolder) viewHolder;
        UiPoi uiPoi = this.items.get(i);
        poiViewHolder.typeImage.setImageBitmap(uiPoi.unselectedBitmap);
        poiViewHolder.nameLabel.setText(uiPoi.title);
        poiViewHolder.address1Label.setText(uiPoi.address);
        poiViewHolder.address2Label.setText(uiPoi.cityZip);
        // The button text is set to the go string only when a distance is known.
        if (uiPoi.distance != null) {
            CustomButtonWithIcon customButtonWithIcon = poiViewHolder.navigationButton;
            String string = poiViewHolder.context.getString(R.string.go);
            customButtonWithIcon.setText(string);
        }
        // A new listener is built on each bind, so it refers to the UiPoi at this position.
        poiViewHolder.navigationButton.setOnClickListener(new PoiNavigationClickListener(poiViewHolder, uiPoi));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_bottled_gas_poi, viewGroup, false);
        return new PoiViewHolder(inflate, this.listener, this.context);
    }
}
