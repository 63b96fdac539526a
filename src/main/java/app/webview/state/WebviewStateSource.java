package app.webview.state;

/**
 * Interface that allows persisting the WebView URL, data and title.
 */
public interface WebviewStateSource {

    /**
     * Gets the URL being currently rendered. This value is persisted.
     */
    String getUrl();
    
    /**
     * Sets the URL being currently rendered.
     */
    void setUrl(String url);
    
    /**
     * Gets the data for the URL currently rendered. This value is persisted.
     */
    String getData();

    /**
     * Sets the data for the URL currently rendered.
     */
    void setData(String data);
    
    /**
     * Gets the View title being currently rendered. This value is persisted.
     */
    String getTitle();

    /**
     * Sets the View title being currently rendered.
     */
    void setTitle(String title);
    
    /**
     * Clears the URL/data/title.
     */
    void clear();
}
