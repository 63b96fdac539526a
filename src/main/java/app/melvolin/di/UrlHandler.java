/*
 * Single-method callback that receives a URL string to handle.
 */
package app.melvolin.di;

public interface UrlHandler {
    void handleUrl(String url);
}
