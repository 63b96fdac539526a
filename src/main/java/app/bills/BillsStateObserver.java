/*
 * LiveData observer that casts each emitted value to AlertContent, without a type check, and
 * passes it to the bills fragment's showAlert so each alert state is displayed.
 */
package app.bills;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.bills.BillsFragment;

public final class BillsStateObserver<T> implements Observer {
    public final BillsFragment fragment;

    @Override
    public void onChanged(Object o) {
        AlertContent content = (AlertContent) o;
        BillsFragment.showAlert(fragment, content);
    }

    public BillsStateObserver(BillsFragment fragment) {
        this.fragment = fragment;
    }
}
