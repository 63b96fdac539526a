package app.http;

import app.client.Client;

/**
 * Marker for the app's HTTP clients.
 */
public interface HttpClient extends Client {

}
