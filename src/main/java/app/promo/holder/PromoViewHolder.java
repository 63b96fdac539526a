/*
 * Caches the image, name, validity and conditions views of one promo row, plus the Context and
 * PromoDetailView passed in at creation, so binding code can reach them without repeated lookups.
 */
package app.promo.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.map.entities.UiPromo;
import app.promos.ui.PromoDetailView;
import app.ui.holders.BaseHolder;

import com.welnevo.welnevo.R;

public final class PromoViewHolder extends BaseHolder<UiPromo> {
    public final TextView conditionsButton;
    public final Context context;
    public final PromoDetailView listener;
    public final ImageView promoImage;
    public final TextView promoText;
    public final TextView validText;

    /**
     * The inflated layout must contain views with the ids promoImage, promoText, validText and
     * conditionsBt; a view of a different widget type makes its cast throw ClassCastException.
     */
    public PromoViewHolder(View itemView, Context context, PromoDetailView listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        View imageView = itemView.findViewById(R.id.promoImage);
        this.promoImage = (ImageView) imageView;
        View textView = itemView.findViewById(R.id.promoText);
        this.promoText = (TextView) textView;
        View validView = itemView.findViewById(R.id.validText);
        this.validText = (TextView) validView;
        View conditionsView = itemView.findViewById(R.id.conditionsBt);
        this.conditionsButton = (TextView) conditionsView;
    }
}
