/*
 * Keeps the current URL, data and title in memory and writes all three through StatePersistence
 * after each change. Every save reuses one snapshot object, filled under the instance lock just
 * before store.save, so the stored JSON matches the fields as they were at that moment.
 */
package app.webview.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.persistence.StatePersistence;

/**
 * Stores the webview metadata so that it can be restored.
 */
public final class WebviewStateManager implements WebviewStateSource {

    public final StatePersistence<WebviewState> store;
    public final WebviewState snapshot;
    public @Nullable String url;
    public @Nullable String data;
    public @Nullable String title;

    public WebviewStateManager(@NonNull StatePersistence<WebviewState> webviewPersistence) {
        store = webviewPersistence;
        // The fields are still null at this point, so the snapshot starts empty.
        snapshot = new WebviewState(url, data, title);

        WebviewState savedState = store.load(WebviewState.class);
        if (savedState != null) {
            synchronized (this) {
                // Only the URL and data are restored; the title keeps its current value
                this.url = savedState.url;
                this.data = savedState.data;
                snapshot.url = this.url;
                snapshot.data = this.data;
                snapshot.title = this.title;
            }
        }
    }

    @Override
    public @Nullable String getUrl() {
        return url;
    }

    @Override
    public void setUrl(@Nullable String url) {
        // The field is set outside the lock; persist then copies all three fields, so setUrl also
        // rewrites the current data and title.
        this.url = url;
        persist();
    }

    @Override
    public @Nullable String getData() {
        return data;
    }

    @Override
    public void setData(@Nullable String data) {
        this.data = data;
        persist();
    }

    @Override
    public @Nullable String getTitle() {
        return title;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        persist();
    }

    public final void persist() {
        synchronized (this) {
            snapshot.url = this.url;
            snapshot.data = this.data;
            snapshot.title = this.title;
            store.save(snapshot, WebviewState.class);
        }
    }

    @Override
    public void clear() {
        synchronized (this) {
            url = null;
            data = null;
            title = null;
        }
        // Saves the now-null fields, so a later load restores no URL or data.
        persist();
    }
}
