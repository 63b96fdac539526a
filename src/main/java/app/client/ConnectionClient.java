package app.client;

/**
 * Marker for the clients that open their own HTTP connections, rather than wrapping another
 * {@link Client}.
 */
public interface ConnectionClient extends Client {

}
