/*
 * View holder for a named-drawable row. It looks up its image and label views once, at
 * construction, and keeps them in final fields. Each lookup is null-checked, so a layout missing
 * either id fails when the holder is created.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.routes.recent.model.NamedDrawable;
import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLabelHolder extends BaseHolder<NamedDrawable> {
    public ImageLabelHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");

        View viewById = itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.image)");
        // The cast throws ClassCastException if the view with this id is not an ImageView.
        this.image = (ImageView) viewById;

        View viewById2 = itemView.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(viewById2, "itemView.findViewById(R.id.label)");
        this.label = (TextView) viewById2;
    }

    public final ImageView image;

    public final TextView label;

}
