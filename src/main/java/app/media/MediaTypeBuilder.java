package app.media;

/**
 * Marker argument of the {@link MediaType} constructor. It is never read, so callers pass null.
 */
public final class MediaTypeBuilder {

    private MediaTypeBuilder() {}
}
