/*
 * LiveData observer for a web view fragment. Kind 0 puts a title string in the title bar. Kind 1
 * loads a URL into the web view, with the fragment's extra headers when it has any. Kind 2 loads
 * an HTML string. Null values are ignored in every kind, as is a missing web view, and other kinds
 * throw null.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.TextView;

import java.util.Map;

import app.databinding2.SwipeWebBaseBinding;
import app.melvolin.di.BaseWebviewFragment;
import androidx.lifecycle.Observer;

/* Observers of the web view screen; kind selects title, URL or HTML content. */
public final class WebContentObserver<T> implements Observer<T> {

    public final int kind;

    public final Object target;

    public WebContentObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        T t2 = t;
        switch (this.kind) {
            case 0:
                String str = (String) t2;
                if (str != null) {
                    // The binding is cast to SwipeWebBaseBinding, so the fragment's layout must
                    // use that binding for titles to appear.
                    TextView textView = ((SwipeWebBaseBinding) BaseWebviewFragment.getBinding((BaseWebviewFragment) this.target)).includedTitleBar.titleText;
                    textView.setText(str);
                    return;
                }
                return;
            case 1:
                String str2 = (String) t2;
                if (str2 != null) {
                    BaseWebviewFragment baseWebviewFragment = (BaseWebviewFragment) this.target;
                    // URL loads turn titleUpdateEnabled on and HTML loads turn it off; the flag is
                    // set even when webView is null.
                    baseWebviewFragment.titleUpdateEnabled = true;
                    Map<String, String> extraHeaders = baseWebviewFragment.getExtraHeaders();
                    // A null header map selects the one-argument loadUrl, while any non-null map,
                    // even an empty one, uses the overload that sends those headers.
                    if (extraHeaders == null) {
                        WebView webView = baseWebviewFragment.webView;
                        if (webView != null) {
                            webView.loadUrl(str2);
                            return;
                        }
                        return;
                    }
                    WebView webView2 = baseWebviewFragment.webView;
                    if (webView2 != null) {
                        webView2.loadUrl(str2, extraHeaders);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                String str3 = (String) t2;
                if (str3 != null) {
                    BaseWebviewFragment baseWebviewFragment2 = (BaseWebviewFragment) this.target;
                    baseWebviewFragment2.titleUpdateEnabled = false;
                    WebView webView3 = baseWebviewFragment2.webView;
                    if (webView3 != null) {
                        // A null encoding tells WebView to read the string as URL-safe text with
                        // %xx escapes, not as base64.
                        webView3.loadData(str3, "text/html", null);
                        return;
                    }
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
