/*
 * Turns a Boolean progress signal into fragment calls: true runs the page-started handling, and
 * false runs the page-load-finished handling.
 */
package app.presentation.legalterms.internal;

import com.welnevo.app.presentation.legal_terms.LegalTermsFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LegalTermsProgressObserver<T> implements Observer {
    public final LegalTermsFragment fragment;

    public  LegalTermsProgressObserver(LegalTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean progress = (Boolean) obj;
        String progressName = "progress";
        // A null value fails this check and throws instead of taking either branch.
        Intrinsics.checkNotNullExpressionValue(progress, progressName);
        if (progress.booleanValue()) {
            LegalTermsFragment.handlePageStarted(this.fragment);
        } else {
            LegalTermsFragment.onPageLoadFinished(this.fragment);
        }
    }
}
