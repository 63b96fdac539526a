/*
 * RecyclerView adapter that lists distributors as UiPoi rows with a name, an address, a contact
 * link and a phone button. setDistributors replaces the whole list and refreshes every row.
 * setListeners stores the callbacks that onCreateViewHolder hands to each new
 * DistributorViewHolder, so it must be called before rows are created. On each bind the contact
 * link and phone button show only for a non-empty email and phone, and the phone number is
 * regrouped for display.
 */
package app.presentation.poi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.melvolin.ui.MessageListener;
import app.melvolin.ui.StringCallback;
import app.map.entities.UiPoi;
import app.util.CampaignMediaUtilsKt;
import app.viewholder.DistributorViewHolder;

import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionClickListener2;
import kotlin.text.StringsKt;

public final class DistributorAdapter extends RecyclerView.Adapter {
    public MessageListener phoneListener;
    public StringCallback contactListener;
    public final Context context;
    public final List<UiPoi> distributors;

    public DistributorAdapter(Context context) {
        this.context = context;
        this.distributors = new ArrayList();
    }

    public final void setDistributors(List<UiPoi> list) {
        // Clearing and then adding copies the caller's items into this adapter's own list, so
        // later changes to the passed list's contents do not reach the adapter.
        this.distributors.clear();
        this.distributors.addAll(list);
        // A full refresh, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    public final void setListeners(MessageListener messageListener, StringCallback stringCallback) {
        this.phoneListener = messageListener;
        this.contactListener = stringCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.distributors.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DistributorViewHolder distributorViewHolder = (DistributorViewHolder) viewHolder;
        UiPoi uiPoi = this.distributors.get(i);
        distributorViewHolder.nameLabel.setText(uiPoi.title);
        TextView textView = distributorViewHolder.addressLabel;
        Context context = distributorViewHolder.context;
        Object[] objArr = new Object[2];
        String str = uiPoi.address;
        boolean z = true;
        objArr[0] = str;
        objArr[1] = uiPoi.city;
        // The format string receives the address first and the city second.
        textView.setText(context.getString(R.string.poi_distributor_address, objArr));
        distributorViewHolder.contactLink.setText(distributorViewHolder.context.getString(R.string.contact_distributor));
        int length = uiPoi.email.length();
        // An empty email hides the link. Visibility is set in both branches because holders are
        // reused across rows.
        if (length == 0) {
            CampaignMediaUtilsKt.setGone(distributorViewHolder.contactLink);
        } else {
            CampaignMediaUtilsKt.setVisible(distributorViewHolder.contactLink);
            // The first argument, 0 here and 1 on the phone button, tells apart the two actions
            // built from the same holder and UiPoi.
            distributorViewHolder.contactLink.setOnClickListener(new ActionClickListener2(0, distributorViewHolder, uiPoi));
        }
        int length2 = uiPoi.phone.length();
        if (length2 == 0) {
            z = false;
        }
        if (!z) {
            CampaignMediaUtilsKt.setGone(distributorViewHolder.phoneButton);
            return;
        }
        CampaignMediaUtilsKt.setVisible(distributorViewHolder.phoneButton);
        TextView textView6 = distributorViewHolder.phoneButton;
        String str4 = uiPoi.phone;
        // Spaces are stripped first, so the grouping starts from the bare characters.
        String q = StringsKt.replace(str4, " ", "", false);
        String str5 = "";
        int length3 = q.length();
        // Groups the digits of the phone number in blocks of three
        for (int i3 = 0; i3 < length3; i3++) {
            // A space goes before each character whose index is a nonzero multiple of three. For
            // example, "612 34 56 78" becomes "612345678" and then "612 345 678", and "91234567"
            // becomes "912 345 67".
            if (i3 % 3 == 0 && i3 != 0) {
                str5 = str5 + " " + q.charAt(i3);
            } else {
                str5 = str5 + q.charAt(i3);
            }
        }
        // This is empty only when the stripped string is empty, for example a phone made only of
        // spaces; the stripped string, also empty, is then shown.
        if (str5.length() == 0) {
            z = false;
        }
        if (!z) {
            str5 = q;
        }
        textView6.setText(str5);
        distributorViewHolder.phoneButton.setOnClickListener(new ActionClickListener2(1, distributorViewHolder, uiPoi));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_distributor, viewGroup, false);
        Context context2 = this.context;
        return new DistributorViewHolder(context2, inflate, this.phoneListener, this.contactListener);
    }
}
