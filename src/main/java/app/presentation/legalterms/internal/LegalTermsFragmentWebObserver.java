/*
 * Observer that stores each posted list as the fragment's allowedUrls, replacing the previous
 * list; the list object itself is kept, not a copy.
 */
package app.presentation.legalterms.internal;

import com.welnevo.app.presentation.legal_terms.LegalTermsFragment;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class LegalTermsFragmentWebObserver<T> implements Observer {
    public final LegalTermsFragment fragment;

    public  LegalTermsFragmentWebObserver(LegalTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList<String> it = (ArrayList<java.lang.String>) obj;
        fragment.allowedUrls = it;
    }
}
