/*
 * Fills LockCardFragment's lock reason spinner whenever a new list of BlockCardType values
 * arrives. It builds a BlockCardSpinnerAdapter over the list, installs that adapter, then attaches
 * a BlockCardTypeListener that receives this observer. A null list is ignored, and the spinner
 * keeps its current adapter and listener.
 */
package app.cards.flow;

import android.content.Context;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

import app.cards.stations.BlockCardSpinnerAdapter;
import com.welnevo.app.domain.entities.BlockCardType;

import com.welnevo.app.presentation.cards.LockCardFragment;

import java.util.List;

public final class LockReasonsObserver<T> implements androidx.lifecycle.Observer<List<BlockCardType>> {
    public final LockCardFragment fragment;

    public LockReasonsObserver(LockCardFragment lockCardFragment) {
        this.fragment = lockCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<BlockCardType> list) {
        List<BlockCardType> list2 = list;
        if (list2 != null) {
            // requireContext throws an IllegalStateException if the fragment is no longer attached
            // when the list arrives.
            Context requireContext = this.fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            BlockCardSpinnerAdapter blockCardSpinnerAdapter = new BlockCardSpinnerAdapter(requireContext, list2);
            AppCompatSpinner appCompatSpinner = LockCardFragment.getBinding(this.fragment).lockReasonSpinner;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.lockReasonSpinner");
            appCompatSpinner.setAdapter(blockCardSpinnerAdapter);
            Spinner spinner = LockCardFragment.getBinding(this.fragment).lockReasonSpinner;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "binding.lockReasonSpinner");
            // Each new list replaces the earlier listener as well as the adapter. The listener
            // receives this observer, which gives it access to the fragment field.
            spinner.setOnItemSelectedListener(new BlockCardTypeListener(this));
        }
    }
}
