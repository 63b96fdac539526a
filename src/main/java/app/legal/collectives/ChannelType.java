/*
 * Lists four channels, each holding a pair of string keys in channelKey and channelNameKey. The
 * fields can be reassigned, so a write changes them for every user of that constant.
 */
package app.legal.collectives;

public enum ChannelType {
    COLLECTIVE("cnf_id_canal_colectivo", "cnf_nombre_canal_colectivo"),
    CARD_NOMINATION("cnf_canal_nominacion", "cnf_nombre_canal_nominacion"),
    PTV_CARD_REQUEST("cnf_canal_solicitud", "cnf_nombre_canal_solicitud"),
    CARREFOUR_CARD_VINCULATION("cnf_canal_cf4", "cnf_nombre_canal_cf4");
    
    public String channelKey;
    public String channelNameKey;

    ChannelType(String channelKey, String channelNameKey) {
        this.channelKey = channelKey;
        this.channelNameKey = channelNameKey;
    }
}
