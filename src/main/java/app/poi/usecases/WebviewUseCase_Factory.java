package app.poi.usecases;

import app.webview.state.WebviewStateSource;

/**
 * Provider that builds a new WebviewUseCase from the webview state source provider on each get
 * call.
 */
public final class WebviewUseCase_Factory implements v1.a.a {
    public final v1.a.a<WebviewStateSource> webviewLocalDataSourceProvider;

    public WebviewUseCase_Factory(v1.a.a<WebviewStateSource> webviewLocalDataSourceProvider) {
        this.webviewLocalDataSourceProvider = webviewLocalDataSourceProvider;
    }

    @Override
    public Object get() {
        return new WebviewUseCase(webviewLocalDataSourceProvider.get());
    }
}
