package app.privacy.terms;

import com.welnevo.app.presentation.privacy_terms.PrivacyTermsFragment;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

/**
 * Stores the emitted list itself, not a copy, as the fragment's allowedUrls.
 */
public final class PrivacyTermsListObserver<T> implements Observer<ArrayList<String>> {

    public final PrivacyTermsFragment fragment;

    public PrivacyTermsListObserver(PrivacyTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onChanged(ArrayList<String> it) {
        this.fragment.allowedUrls = it;
    }
}
