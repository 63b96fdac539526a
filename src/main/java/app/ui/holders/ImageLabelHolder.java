package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.routes.recent.model.NamedDrawable;
import com.welnevo.welnevo.R;

import x1.n.c.h;

/**
 * Holder for NamedDrawable rows. The layout must have an ImageView at R.id.image and a TextView at
 * R.id.label, or the cast throws.
 */
public final class ImageLabelHolder extends BaseHolder<NamedDrawable> {
    public ImageLabelHolder(View itemView) {
        super(itemView);
        h.e(itemView, "itemView");

        View viewById = itemView.findViewById(R.id.image);
        h.d(viewById, "itemView.findViewById(R.id.image)");
        this.image = (ImageView) viewById;

        View viewById2 = itemView.findViewById(R.id.label);
        h.d(viewById2, "itemView.findViewById(R.id.label)");
        this.label = (TextView) viewById2;
    }

    public final ImageView image;

    public final TextView label;

}
