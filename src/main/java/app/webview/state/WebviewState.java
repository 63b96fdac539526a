/*
 * Mutable holder for a URL, a data string and a title, with value equality over all three, so two
 * states whose fields are equal or both null compare equal.
 */
package app.webview.state;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class WebviewState {

    public @Nullable String url;
    public @Nullable String data;
    public @Nullable String title;

    public WebviewState(
            @Nullable String url,
            @Nullable String data,
            @Nullable String title) {
        this.url = url;
        this.data = data;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WebviewState)) return false;
        WebviewState that = (WebviewState) o;
        return Objects.equals(url, that.url) &&
                Objects.equals(data, that.data) &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0; a
        // state with all three fields null hashes to 0.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null.
        return "WebviewState(" +
                "url=" + url +
                ", data=" + data +
                ", title=" + title +
                ')';
    }
}
