/*
 * Drives LegalTermsFragment from two string streams. Type 1 sets the title bar text and ignores
 * null. Type 0 takes a URL. For a null or empty URL it shows the dialog title in place of the web
 * view. Otherwise it hides the title, shows the web view, sets showTitle and loads the URL. Each
 * view is null-checked, so views the fragment has not created are skipped.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.presentation.legal_terms.LegalTermsFragment;

public final class LegalTermsObserver<T> implements Observer<T> {
    public final int type;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        String str2;
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            if ((str2 = (String) obj) != null) {
                TextView textView = LegalTermsFragment.getBinding((LegalTermsFragment) this.fragment).titleBar.titleText;
                textView.setText(str2);
                return;
            }
            return;
        }
        String str3 = (String) obj;
        // A null or empty URL makes the web view invisible, which keeps its space. It shows
        // dialogTitleText and leaves showTitle unchanged.
        if (str3 == null || str3.length() == 0) {
            WebView webView = ((LegalTermsFragment) this.fragment).webView;
            if (webView != null) {
                CampaignMediaUtilsKt.setInvisible(webView);
            }
            TextView textView2 = ((LegalTermsFragment) this.fragment).dialogTitleText;
            if (textView2 != null) {
                CampaignMediaUtilsKt.setVisible(textView2);
                return;
            }
            return;
        }
        TextView textView3 = ((LegalTermsFragment) this.fragment).dialogTitleText;
        if (textView3 != null) {
            // The title is set to gone rather than invisible, so it frees its layout space for the
            // web view.
            CampaignMediaUtilsKt.setGone(textView3);
        }
        WebView webView2 = ((LegalTermsFragment) this.fragment).webView;
        if (webView2 != null) {
            CampaignMediaUtilsKt.setVisible(webView2);
        }
        LegalTermsFragment legalTermsFragment = (LegalTermsFragment) this.fragment;
        // showTitle is set to true even when webView is null and nothing is loaded.
        legalTermsFragment.showTitle = true;
        WebView webView3 = legalTermsFragment.webView;
        if (webView3 != null) {
            webView3.loadUrl(str3);
        }
    }

    public LegalTermsObserver(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }
}
