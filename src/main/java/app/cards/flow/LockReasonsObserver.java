package app.cards.flow;

import android.content.Context;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

import app.cards.stations.BlockCardSpinnerAdapter;

import com.welnevo.app.presentation.cards.LockCardFragment;

import java.util.List;

/**
 * Shows the lock reasons in the lock reason spinner when they arrive.
 */
public final class LockReasonsObserver<T> implements t1.r.q<List<? extends String>> {
    public final LockCardFragment fragment;

    public LockReasonsObserver(LockCardFragment lockCardFragment) {
        this.fragment = lockCardFragment;
    }

    @Override // t1.r.q
    public final void onChanged(List<? extends String> list) {
        List<? extends String> list2 = list;
        // A null list is skipped and keeps whatever adapter was set before.
        if (list2 != null) {
            Context requireContext = this.fragment.requireContext();
            x1.n.c.h.d(requireContext, "requireContext()");
            BlockCardSpinnerAdapter blockCardSpinnerAdapter = new BlockCardSpinnerAdapter(requireContext, list2);
            AppCompatSpinner appCompatSpinner = LockCardFragment.getBinding(this.fragment).lockReasonSpinner;
            x1.n.c.h.d(appCompatSpinner, "binding.lockReasonSpinner");
            appCompatSpinner.setAdapter(blockCardSpinnerAdapter);
            Spinner spinner = LockCardFragment.getBinding(this.fragment).lockReasonSpinner;
            x1.n.c.h.d(spinner, "binding.lockReasonSpinner");
            // The selection listener is attached after the adapter, and a new listener replaces it
            // on every non-null list.
            spinner.setOnItemSelectedListener(new BlockCardTypeListener(this));
        }
    }
}
