/*
 * Sets up the Starressa card expenses screen on top of BaseExpensesFragment. It gets its view
 * model through the factory and hides the mode selector, empty state, selector and value widgets
 * while showing the chart group. It reports a screen view on each resume. Views found by id are
 * kept in a map that is emptied when the view is destroyed.
 */
package app.expenses.starressa;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import app.analytics.ScreenName;
import app.expenses.BaseExpensesFragment;
import app.util.CampaignMediaUtilsKt;

/**
 * Expenses screen of the Starressa card.
 */
public final class StarressaCardExpensesFragment extends BaseExpensesFragment {

    /**
     * Set as a side effect of getViewModel and null until that runs.
     */
    public StarressaCardsExpensesViewModel viewModel;
    /**
     * Maps view ids to found views; created lazily by findCachedView and cleared in
     * onDestroyBinding.
     */
    public HashMap _$_findViewCache;

    @Override
    public ViewModel getViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the same instance
        // while the fragment lives.
        ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, getViewModelFactory()).get(StarressaCardsExpensesViewModel.class);
        this.viewModel = (StarressaCardsExpensesViewModel)viewModel;
        return viewModel;
    }

    @Override
    public void initViews() {
        RadioGroup radioGroup = this.modeRadioGroup;
        if (radioGroup != null) {
            CampaignMediaUtilsKt.setGone((View)radioGroup);
        }

        TextView emptyText = this.emptyStateText;
        if (emptyText != null) {
            CampaignMediaUtilsKt.setGone((View)emptyText);
        }

        TextView selector = this.selectorText;
        if (selector != null) {
            CampaignMediaUtilsKt.setGone((View)selector);
        }

        // Only the chart group is made visible, which keeps the screen in chart mode.
        Group graph = this.graphGroup;
        if (graph != null) {
            CampaignMediaUtilsKt.setVisible((View)graph);
        }

        Group empty = this.emptyGroup;
        if (empty != null) {
            CampaignMediaUtilsKt.setGone((View)empty);
        }

        TextView value = this.valueText;
        if (value != null) {
            CampaignMediaUtilsKt.setGone((View)value);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only on first display, with the tab label as the screen
        // detail.
        this.getEventTracking().onScreenViewed(ScreenName.MY_EXPENSES_SCREEN, this.getString(com.welnevo.welnevo.R.string.star_ressa_tab));
    }

    @Override
    public void onDestroyBinding() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A null from the map means the id was never looked up or was not found, and in both cases
        // the root view is searched again.
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is gone there is nothing to search, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so that views of the destroyed hierarchy are not returned
        // for the next view.
        this.onDestroyBinding();
    }
}
