/*
 * Two sales channels, each bound to a fixed channel identifier string given at construction.
 */
package app.legal.collectives;

import androidx.annotation.NonNull;

public enum SalesChannel {

    COLLECTIVE("cnf_id_canal_colectivo"),
    CARREFOUR_CARD_VINCULATION("cnf_id_canal_cf4");

    @NonNull
    public String channelId;

    SalesChannel(@NonNull String channel) {
        this.channelId = channel;
    }

}
