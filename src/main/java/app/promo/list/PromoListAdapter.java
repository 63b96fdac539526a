/*
 * Supplies promo rows to a RecyclerView from the items list: onCreateViewHolder inflates
 * item_promo into a PromoViewHolder carrying the adapter's current listener, and onBindViewHolder
 * fills it from the UiPromo at that position. Binding loads the big image with Glide, hides the
 * name, validity and conditions views whose source fields are null, and attaches click listeners
 * to the row and the button.
 */
package app.promo.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.map.entities.UiPromo;
import app.promo.holder.PromoViewHolder;
import app.promos.ui.PromoDetailView;

import com.welnevo.welnevo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class PromoListAdapter extends RecyclerView.Adapter<PromoViewHolder> {

    public final Context context;

    /**
     * Read only in onCreateViewHolder, so holders created before it is assigned keep the earlier
     * value.
     */
    public PromoDetailView listener;

    /**
     * Starts empty and is read directly for the count and for binding; changes show only after the
     * usual adapter notify call.
     */
    public final List<UiPromo> items;

    public PromoListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PromoViewHolder holder, int i) {
        UiPromo uiPromo = this.items.get(i);
        String imageUrl = uiPromo.promoBigImgUrl;
        if (imageUrl != null) {
            Glide.with(holder.context).load(imageUrl).centerCrop().into(holder.promoImage);
        }
        // The name is shown only when a name exists; otherwise the text view is hidden
        // (View.GONE).
        if (uiPromo.promoName != null) {
            holder.promoText.setText(uiPromo.promoName);
            holder.promoText.setVisibility(View.VISIBLE);
        } else {
            holder.promoText.setVisibility(View.GONE);
        }
        String finishDate = uiPromo.promoFinishDate;
        if (finishDate != null) {
            // Parses the stored value as yyyyMMdd and reformats it as dd/MM/yy; any parse
            // exception is swallowed, which leaves formattedDate null.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            String formattedDate = null;
            try {
                Date parsed = simpleDateFormat.parse(finishDate);
                SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yy");
                if (parsed != null) {
                    formattedDate = displayFormat.format(parsed);
                }
            } catch (Exception ignored) {
            }
            // Falls back to the raw value when the date cannot be parsed
            if (formattedDate != null) {
                finishDate = formattedDate;
            }
            // The validity_until text is joined straight to the date, with no separator added
            // here.
            holder.validText.setText(holder.context.getString(R.string.validity_until) + finishDate);
            holder.validText.setVisibility(View.VISIBLE);
        } else {
            holder.validText.setVisibility(View.GONE);
        }
        if (uiPromo.promoLegalUrl == null) {
            holder.conditionsButton.setVisibility(View.GONE);
        } else {
            holder.conditionsButton.setVisibility(View.VISIBLE);
        }
        // The two listeners differ only in their first argument, 0 for the conditions button and 1
        // for the whole row; both are set on every bind so a recycled holder acts on its current
        // promo.
        holder.conditionsButton.setOnClickListener(new ItemClickListener(0, holder, uiPromo));
        holder.itemView.setOnClickListener(new ItemClickListener(1, holder, uiPromo));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PromoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_promo, viewGroup, false);
        return new PromoViewHolder(inflate, this.context, this.listener);
    }
}
