package app.privacy.terms;

import com.welnevo.app.presentation.privacy_terms.PrivacyTermsFragment;

import t1.r.q;

import x1.n.c.h;

public final class PrivacyTermsProgressObserver<T> implements q<Boolean> {

    public final PrivacyTermsFragment fragment;

    public PrivacyTermsProgressObserver(PrivacyTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean progress) {
        h.d(progress, "progress");
        // true goes to onPageLoadStart, false to invokeLoad. A null value reaches neither, since
        // unboxing it throws.
        if (progress)
            PrivacyTermsFragment.onPageLoadStart(this.fragment);
        else
            PrivacyTermsFragment.invokeLoad(this.fragment);
    }
}
