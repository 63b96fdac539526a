/*
 * LiveData observer of a PrivacyTermsFragment. For classId 0, a non-empty URL swaps the plain
 * title view for the web view, sets showWebTitle and loads the URL. A null or empty URL hides the
 * web view and shows the title view again. For classId 1, a non-null title string is written into
 * the title bar.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.CampaignMediaUtilsKt;
import com.welnevo.app.presentation.privacy_terms.PrivacyTermsFragment;

/* Observer for the privacy terms screen: classId 0 handles the page URL, 1 the screen title. */
public final class PrivacyTermsObserver<T> implements Observer<T> {
    /**
     * Any value other than 0 or 1 throws a NullPointerException.
     */
    public final int classId;
    public final Object target;

    public PrivacyTermsObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        switch (this.classId) {
            case 0:
                String str2 = (String) t;
                // A null value and an empty string are treated alike; both fall through to the
                // fallback after this block.
                if (!(str2 == null || str2.length() == 0)) {
                    TextView textView2 = ((PrivacyTermsFragment) this.target).titleView;
                    // Each view field is nullable and checked on its own, so a missing view skips
                    // only its own step.
                    if (textView2 != null) {
                        CampaignMediaUtilsKt.setGone(textView2);
                    }
                    WebView webView = ((PrivacyTermsFragment) this.target).webView;
                    if (webView != null) {
                        CampaignMediaUtilsKt.setVisible(webView);
                    }
                    PrivacyTermsFragment privacyTermsFragment = (PrivacyTermsFragment) this.target;
                    // showWebTitle is set before loading and stays set even when webView is null
                    // and nothing is loaded.
                    privacyTermsFragment.showWebTitle = true;
                    WebView webView2 = privacyTermsFragment.webView;
                    if (webView2 != null) {
                        webView2.loadUrl(str2);
                        return;
                    }
                    return;
                }
                WebView webView3 = ((PrivacyTermsFragment) this.target).webView;
                if (webView3 != null) {
                    // The web view becomes invisible rather than gone, so it keeps its layout
                    // space while the title view is shown.
                    CampaignMediaUtilsKt.setInvisible(webView3);
                }
                TextView textView3 = ((PrivacyTermsFragment) this.target).titleView;
                if (textView3 != null) {
                    CampaignMediaUtilsKt.setVisible(textView3);
                    return;
                }
                return;
            case 1:
                String str = (String) t;
                // A null title keeps the current text; the result of accessBinding is used without a
                // null check.
                if (str != null) {
                    TextView textView = PrivacyTermsFragment.accessBinding((PrivacyTermsFragment) this.target).titleBar.titleText;
                    textView.setText(str);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
