package app.route.poi;

/**
 * Travel mode sent as the "mode" parameter of a directions request.
 */
public enum TravelMode {
    DRIVING("driving"),
    BICYCLING("bicycling"),
    TRANSIT("transit"),
    WALKING("walking");

    /**
     * The lowercase string sent on the wire. Renaming a constant does not change what is sent.
     */
    public final String value;

    private TravelMode(final String value) {
        this.value = value;
    }
}
