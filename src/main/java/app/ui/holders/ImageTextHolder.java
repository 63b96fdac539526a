/*
 * View holder for a named-drawable entry row. It resolves the image and label views when
 * constructed, so binding code can reuse them without repeated lookups. A layout lacking either id
 * fails at construction through the null checks.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.routes.recent.model.NamedDrawableEntry;
import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTextHolder extends BaseHolder<NamedDrawableEntry> {

    public ImageTextHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");

        View viewById = itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.image)");
        this.image = (ImageView) viewById;

        View viewById2 = itemView.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(viewById2, "itemView.findViewById(R.id.label)");
        // The label id must resolve to a TextView, or the cast throws.
        this.label = (TextView) viewById2;
    }

    public final ImageView image;

    public final TextView label;

}
