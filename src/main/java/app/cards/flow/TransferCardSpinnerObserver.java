/*
 * Fills the destination card spinner of TransferPointsFragment. Each non-null list gets a fresh
 * DestinationCardSpinnerAdapter on toCardSp and a new CardSpinnerListener tied to this observer. A
 * null list leaves the spinner as it was.
 */
package app.cards.flow;

import android.content.Context;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.cards.stations.DestinationCardSpinnerAdapter;
import com.welnevo.app.presentation.cards.TransferPointsFragment;

import java.util.List;

public final class TransferCardSpinnerObserver<T> implements Observer {
    public final TransferPointsFragment fragment;

    public TransferCardSpinnerObserver(TransferPointsFragment arg1) {
        this.fragment = arg1;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Context requireContext = this.fragment.requireContext();
            // The adapter is built from the fragment's current context, so it needs the fragment
            // to be attached.
            DestinationCardSpinnerAdapter destinationCardSpinnerAdapter = new DestinationCardSpinnerAdapter(requireContext, list);
            AppCompatSpinner spinner = TransferPointsFragment.getBinding(this.fragment).toCardSp;
            // The adapter is set before the listener, and both are replaced on every emission
            // rather than updated in place.
            spinner.setAdapter(destinationCardSpinnerAdapter);
            Spinner spinner2 = TransferPointsFragment.getBinding(this.fragment).toCardSp;
            spinner2.setOnItemSelectedListener(new CardSpinnerListener(this));
        }
    }
}
