package app.domain.usecases.cards;

/**
 * Whether a physical card is requested.
 */
public enum PhysicalCardRequest {
    /**
     * Requests a physical card.
     */
    REQUEST_PHYSICAL_CARD("S"),

    /**
     * Does not request a physical card.
     */
    DONT_REQUEST_PHYSICAL_CARD("N");

    /**
     * The code sent for this option.
     */
    public final String code;

    /**
     * Creates a new instance.
     *
     * @param code The code.
     */
    PhysicalCardRequest(final String code) {
        // Each option keeps its own fixed one-letter code, "S" or "N", regardless of constant
        // order.
        this.code = code;
    }
}
