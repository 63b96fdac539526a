/*
 * Maps each loading flag from the terms view model onto the fragment: true calls onPageLoadStart,
 * false calls invokeLoad.
 */
package app.privacy.terms;

import com.welnevo.app.presentation.privacy_terms.PrivacyTermsFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyTermsProgressObserver<T> implements Observer<Boolean> {

    public final PrivacyTermsFragment fragment;

    public PrivacyTermsProgressObserver(PrivacyTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean progress) {
        // A null emission fails here with an exception instead of being read as false.
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        if (progress)
            PrivacyTermsFragment.onPageLoadStart(this.fragment);
        else
            PrivacyTermsFragment.invokeLoad(this.fragment);
    }
}
