/*
 * LiveData observer that casts each emitted value to AlertContent and passes it to the fragment's
 * static handleViewEvent. A value of any other type fails the cast.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.cards.RequestPTVCardFormFragment;

public final class RequestPtvCardResultObserver<T> implements Observer {
    public final RequestPTVCardFormFragment fragment;

    public RequestPtvCardResultObserver(RequestPTVCardFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        RequestPTVCardFormFragment.handleViewEvent(this.fragment, (AlertContent)o);
    }
}
