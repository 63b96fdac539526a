package app.poi.usecases;

import app.webview.state.WebviewStateSource;

/**
 * Thin pass-through that writes webview data, title and url into the state source; nothing is
 * checked or transformed here.
 */
public final class WebviewUseCase {
    public final WebviewStateSource webviewLocalDataSource;

    public WebviewUseCase(WebviewStateSource webviewLocalDataSource) {
        this.webviewLocalDataSource = webviewLocalDataSource;
    }

    /**
     * Sets webview data
     * @param data
     */
    public final void setData(String data) {
        webviewLocalDataSource.setData(data);
    }

    /**
     * Sets webview title
     * @param title
     */
    public final void setTitle(String title) {
        webviewLocalDataSource.setTitle(title);
    }

    /**
     * Sets webview main url
     * @param url
     */
    public final void setUrl(String url) {
        webviewLocalDataSource.setUrl(url);
    }
}
