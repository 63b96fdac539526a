/*
 * Sets up the lubricants tab of the expenses screen on top of a shared expenses fragment. It gets
 * its view model through the injected factory and hides the mode selector, the empty-state text,
 * the selector text and the empty group while showing the chart group. It reports a screen view
 * each time it resumes. A cache maps view ids to views: it is filled lazily from the fragment's
 * root view and emptied when the view is destroyed, so views from an earlier layout are not
 * returned.
 */
package app.expenses.lubricants;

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

public final class LubricantsFragment extends BaseExpensesFragment {
    public LubricantsViewModel viewModel;
    public HashMap _$_findViewCache;

    @Override
    public ViewModel getViewModel() {
        // Stores the view model in the field as a side effect, so viewModel stays null until
        // getViewModel has been called at least once.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(LubricantsViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews() {
        // Each view is read into a local and checked for null, because these inherited references
        // can be unset, for example when the layout lacks that view.
        RadioGroup radioGroup = modeRadioGroup;
        if (radioGroup != null) {
            radioGroup.setVisibility(View.GONE);
        }
        TextView emptyText = emptyStateText;
        if (emptyText != null) {
            emptyText.setVisibility(View.GONE);
        }
        Group chartGroup = graphGroup;
        if (chartGroup != null) {
            chartGroup.setVisibility(View.VISIBLE);
        }
        TextView selector = selectorText;
        if (selector != null) {
            selector.setVisibility(View.GONE);
        }
        Group noDataGroup = emptyGroup;
        if (noDataGroup != null) {
            noDataGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getEventTracking().onScreenViewed(ScreenName.MY_EXPENSES_SCREEN, getString(R.string.lubricant_tab));
    }

    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        // A cached null counts as a miss, so an id that is not in the layout is searched for again
        // on every call.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // With no root view (before the view exists or after it is destroyed) nothing is
            // cached and null is returned.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so the cache holds no views of the destroyed hierarchy when
        // the view is created again.
        _$_clearFindViewByIdCache();
    }
}
