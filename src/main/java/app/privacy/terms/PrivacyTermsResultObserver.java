/*
 * Observes alert content for the privacy terms screen and passes each emitted value unchanged to
 * the fragment's static accessShowAlert, along with the fragment itself.
 */
package app.privacy.terms;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.privacy_terms.PrivacyTermsFragment;

import androidx.lifecycle.Observer;

public final class PrivacyTermsResultObserver<T> implements Observer<AlertContent> {

    public final PrivacyTermsFragment fragment;

    public PrivacyTermsResultObserver(PrivacyTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onChanged(AlertContent it) {
        PrivacyTermsFragment.accessShowAlert(this.fragment, it);
    }
}
