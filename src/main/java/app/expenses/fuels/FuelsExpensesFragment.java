/*
 * Sets up the fuels tab of the expenses screen on top of the shared base fragment. createViewModel
 * gets the view model from the fragment-scoped provider, using the base class's factory, and
 * stores it. initViews shows the mode radio group, the empty-state text and the graph group, and
 * hides the selector text and the empty group. onResume reports the screen with the fuels tab
 * label, and views looked up by id stay cached until onDestroyView clears them.
 */
package app.expenses.fuels;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import java.util.HashMap;

import androidx.lifecycle.ViewModel;

import app.analytics.ScreenName;
import app.expenses.BaseExpensesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FuelsExpensesFragment extends BaseExpensesFragment {

    public FuelsExpensesViewModel viewModel;
    /**
     * Maps a boxed view id to its view. It is created when findCachedView first needs it and
     * emptied through onDestroyBinding.
     */
    public HashMap viewCache;

    @Override
    public ViewModel createViewModel() {
        // Returns the instance already kept for this fragment when one exists, so the factory runs
        // only when none is stored.
        ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, getViewModelFactory()).get(FuelsExpensesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
        this.viewModel = (FuelsExpensesViewModel) viewModel;
        return this.viewModel;
    }

    @Override
    public void initViews() {
        // Unlike the asphalts tab, this one shows the radio group and the empty-state text (0 is
        // View.VISIBLE, 8 is View.GONE). Each widget comes from the base class and is skipped when
        // null.
        RadioGroup modeRadioGroup = this.modeRadioGroup;
        if (modeRadioGroup != null) {
            modeRadioGroup.setVisibility(0);
        }
        TextView emptyStateText = this.emptyStateText;
        if (emptyStateText != null) {
            emptyStateText.setVisibility(0);
        }
        TextView selectorText = this.selectorText;
        if (selectorText != null) {
            selectorText.setVisibility(8);
        }
        Group graphGroup = this.graphGroup;
        if (graphGroup != null) {
            graphGroup.setVisibility(0);
        }
        Group emptyGroup = this.emptyGroup;
        if (emptyGroup != null) {
            emptyGroup.setVisibility(8);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getEventTracking().trackScreen(ScreenName.MY_EXPENSES_SCREEN, getString(com.welnevo.welnevo.R.string.fuels_tab));
    }

    @Override
    public void onDestroyBinding() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up a view by id once and keeps it for later calls.
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            // A null result is stored as well, so that id is searched again next time. Without a
            // root view, the method returns null and stores nothing.
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the next view hierarchy never gets views cached from the old one.
        onDestroyBinding();
    }
}
