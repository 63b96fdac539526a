/*
 * Holder for a contact row that carries no data. It passes the row view to BaseHolder and ignores
 * the context.
 */
package app.viewholder;

import android.content.Context;
import android.view.View;

import app.melvolin.ui.model.EmptyHolder;
import app.ui.holders.BaseHolder;

public final class ContactViewHolder extends BaseHolder<EmptyHolder> {

    public ContactViewHolder(Context context, View itemView) {
        super(itemView);
    }
}
