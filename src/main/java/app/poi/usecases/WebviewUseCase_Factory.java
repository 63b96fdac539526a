/*
 * Provider whose get() builds a new WebviewUseCase on every call around the WebviewStateSource
 * from the injected provider; the raw type means callers receive Object.
 */
package app.poi.usecases;

import app.webview.state.WebviewStateSource;

public final class WebviewUseCase_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<WebviewStateSource> webviewLocalDataSourceProvider;

    public WebviewUseCase_Factory(javax.inject.Provider<WebviewStateSource> webviewLocalDataSourceProvider) {
        this.webviewLocalDataSourceProvider = webviewLocalDataSourceProvider;
    }

    @Override
    public Object get() {
        return new WebviewUseCase(webviewLocalDataSourceProvider.get());
    }
}
