/*
 * Enumerates the deeplink destinations, with each constant carrying one fixed id string.
 */
package app.config;

/**
 *
 * @info Deeplink target IDs
 */
public enum DeeplinkTarget {
    URL_TARGET("cnf_id_deeplink_1001"),
    PROMOTIONS_TARGET("cnf_id_deeplink_2"),
    ROUTE_PLAN_TARGET("cnf_id_deeplink_4"),
    FUEL_ORDER_TARGET("cnf_id_deeplink_5"),
    PROMOTION_TARGET("cnf_id_deeplink_6"),
    LUBRICATION_GUIDE_TARGET("cnf_id_deeplink_8"),
    BOTTLED_GAS_ORDER_TARGET("cnf_id_deeplink_9"),
    HEATING_GAS_OIL_ORDER_TARGET("cnf_id_deeplink_10"),
    BULK_PROPANE_ORDER_TARGET("cnf_id_deeplink_11"),
    CARD_DETAILS_TARGET("cnf_id_deeplink_12"),
    YOUR_CONSUMPTIONS_TARGET("cnf_id_deeplink_13"),
    YOUR_BILLS_TARGET("cnf_id_deeplink_14"),
    RATE_APP_TARGET("cnf_id_deeplink_15"),
    SEARCH_LOCATION_TARGET("cnf_id_deeplink_16"),
    MAIN_MOBILITY_MAP_TARGET("cnf_id_deeplink_17"),
    CARDS_TARGET("cnf_id_deeplink_18");


    /**
     * No two constants share an id, so a search over values() by this string finds at most one
     * constant. The ids do not follow declaration order.
     */
    public final String deeplinkId;

    DeeplinkTarget(String deeplinkId) {
        this.deeplinkId = deeplinkId;
    }
}
