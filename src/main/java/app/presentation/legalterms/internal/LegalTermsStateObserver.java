/*
 * Observer that passes each posted AlertContent to the fragment's displayAlert, one call per
 * change.
 */
package app.presentation.legalterms.internal;

import com.welnevo.app.presentation.legal_terms.LegalTermsFragment;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

public final class LegalTermsStateObserver<T> implements Observer {
    public final LegalTermsFragment fragment;

    public  LegalTermsStateObserver(LegalTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AlertContent it = (AlertContent) obj;
        LegalTermsFragment.displayAlert(fragment, it);
    }
}
