/*
 * Passes each AlertContent it receives to the fragment, which shows it as an alert through
 * SearchLocationFragment.accessShowAlert. A value of any other type makes the cast throw
 * ClassCastException.
 */
package app.map.poi;

import androidx.lifecycle.Observer;
import com.welnevo.app.presentation.map.SearchLocationFragment;

import app.alert.content.AlertContent;

public final class SearchUiStateObserver<T> implements Observer {
    public final SearchLocationFragment fragment;

    public SearchUiStateObserver(SearchLocationFragment searchLocationFragment) {
        this.fragment = searchLocationFragment;
    }

    @Override
    public void onChanged(Object obj) {
        AlertContent alertContent = (AlertContent) obj;
        SearchLocationFragment.accessShowAlert(this.fragment, alertContent);
    }
}
