/*
 * Shows the bottled gas tab of the expenses screen, using BaseExpensesFragment for the view fields
 * and the view model factory. It gets its view model through that factory and hides the mode radio
 * group, empty-state text, selector text and empty group, leaving the graph group showing. Every
 * resume logs a screen view with the bottled gas label. View lookups are cached by id in
 * viewCache, and onDestroyView clears the cache after the base teardown.
 */
package v.a.a.a.h0.gas;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.welnevo.welnevo.R;

import java.util.HashMap;

import app.analytics.ScreenName;
import app.expenses.BaseExpensesFragment;

public final class ExpensesGasFragment extends BaseExpensesFragment{

    public ExpensesGasViewModel viewModel;

    @Override
    public ViewModel createViewModel() {
        // The provider reuses an instance already held for this fragment, so the factory runs only
        // when none exists; the result is kept under its concrete type.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(ExpensesGasViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews() {
        // Fields are copied and null-checked because they may not be bound when this runs.
        RadioGroup radioGroup = modeRadioGroup;
        if (radioGroup != null) radioGroup.setVisibility(View.GONE);

        TextView emptyText = emptyStateText;
        if (emptyText != null) emptyText.setVisibility(View.GONE);

        Group graph = graphGroup;
        if (graph != null) graph.setVisibility(View.VISIBLE);

        TextView selector = selectorText;
        if (selector != null) selector.setVisibility(View.GONE);

        Group empty = emptyGroup;
        if (empty != null) empty.setVisibility(View.GONE);



    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is shared by all expense tabs, so the localized gas label is what tells
        // this tab apart in the logged event.
        getEventTracking().onScreenViewed(ScreenName.MY_EXPENSES_SCREEN, getString(R.string.bottled_gas));
    }

    /**
     * Raw map from boxed view id to the View found for it.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyBinding() {
        // The map is created lazily, so it is null if no view was ever looked up.
        if (viewCache != null)
            viewCache.clear();
    }

    // Looks views up by id once and keeps them until the view is destroyed.
    @Override
    public View findCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap<>();
        View currentView = (View) viewCache.get(id);
        // With no view present null is returned and nothing is cached; a stored null from
        // findViewById is searched for again on the next call, since get then yields null.
        if (currentView == null && getView() != null) {
            currentView = getView().findViewById(id);
            viewCache.put(id, currentView);
        }
        return currentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the base teardown stops a recreated view from receiving views from the
        // destroyed hierarchy.
        onDestroyBinding();
    }

}
