/*
 * Fragment for the points tab. It switches the inherited layout views between chart, list and
 * empty arrangements using setGone and setVisible, null-checking each view first. getViewModel
 * fetches a CardExpensesViewModel through the inherited factory and keeps it in a field, and
 * getRouting exposes the routing field. onResume reports a screen view, onViewCreated sets the
 * period label text, and a map from view id to View caches lookups until the view is destroyed.
 */
package v.a.a.a.h0.pointsexpenses;

import static app.common.android.ui.extensions.ViewExtensions.setGone;
import static app.common.android.ui.extensions.ViewExtensions.setVisible;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModel;

import app.nav.NavigationViewModel;
import app.analytics.ScreenName;
import app.expenses.BaseExpensesFragment;
import app.expenses.ExpensesRouting;

import com.welnevo.app.presentation.charts.ConsumptionBarChart;

import java.util.HashMap;

import support.ktx.lifecycle.viewmodel.ViewModelHelpers;

public final class PointsExpensesFragment extends BaseExpensesFragment {

    public CardExpensesViewModel viewModel;
    /**
     * getRouting returns this field as it is; nothing in this class assigns it.
     */
    public ExpensesRouting routing;
    public HashMap _$_findViewCache;

    @Override
    public ViewModel getViewModel() {
        // The result is cast and kept in viewModel, so the fragment holds the typed instance it
        // returns.
        ViewModel model = ViewModelHelpers.of(this, getViewModelFactory()).get(CardExpensesViewModel.class);

        this.viewModel = (CardExpensesViewModel) model;
        return viewModel;
    }

    @Override
    public NavigationViewModel getRouting() {
        return routing;
    }

    /**
     * Hides the summary text and shows the list container and list group. Chart views are left
     * untouched.
     */
    @Override
    public void showListLayout() {
        TextView currentSummaryText = summaryText;
        if (currentSummaryText != null) {
            setGone(currentSummaryText);
        }

            LinearLayout currentListContainer = listContainer;
        if (currentListContainer != null) {
            setVisible(currentListContainer);

        }

        Group currentListGroup = listGroup;
        if (currentListGroup != null) {
            setVisible(currentListGroup);

        }
    }

    /**
     * Starts in the empty arrangement: the mode selector, empty-state text, selector text and
     * graph group are hidden, and only the empty group is shown. OtherExpensesFragment starts with
     * the graph shown instead.
     */
    @Override
    public void initViews() {
        RadioGroup currentRadioGroup = modeRadioGroup;
        if (currentRadioGroup != null) {
            setGone(currentRadioGroup);

        }

        TextView currentEmptyStateText = emptyStateText;
        if (currentEmptyStateText != null) {
            setGone(currentEmptyStateText);

        }

        TextView currentSelectorText = selectorText;
        if (currentSelectorText != null) {
            setGone(currentSelectorText);

        }

        Group currentGraphGroup = graphGroup;
        if (currentGraphGroup != null) {
            setGone(currentGraphGroup);

        }

        Group  currentEmptyGroup = emptyGroup;
        if (currentEmptyGroup != null) {
            setVisible(currentEmptyGroup);

        }
    }

    /**
     * Shows the chart, year spinner, graph group and value text, and hides the title, list group
     * and empty group. The summary text and list container are not changed here.
     */
    @Override
    public void showChartLayout() {
        TextView currentTitleText = titleText;
        if (currentTitleText != null) {
            setGone(currentTitleText);

        }

        ConsumptionBarChart currentBarChart = barChart;
        if (currentBarChart != null) {
            setVisible(currentBarChart);

        }

        Spinner currentYearSpinner = yearSpinner;
        if (currentYearSpinner != null) {
            setVisible(currentYearSpinner);

        }

        Group currentGraphGroup = graphGroup;
        if (currentGraphGroup != null) {
            setVisible(currentGraphGroup);

        }

        Group currentListGroup = listGroup;
        if (currentListGroup != null) {
            setGone(currentListGroup);

        }

        Group currentEmptyGroup = emptyGroup;
        if (currentEmptyGroup != null) {
            setGone(currentEmptyGroup);

        }

        TextView currentValueText = valueText;
        if (currentValueText != null) {
            setVisible(currentValueText);

        }
    }

    /**
     * The base version runs first, then the summary is shown and the list container and list group
     * are hidden, so these three views end in this state whatever the base set.
     */
    @Override
    public void showEmptyLayout() {
        super.showEmptyLayout();
        TextView currentSummaryText = summaryText;
        if (currentSummaryText != null) {
            setVisible(currentSummaryText);

        }

        LinearLayout currentListContainer = listContainer;
        if (currentListContainer != null) {
            setGone(currentListContainer);

        }

        Group currentListGroup = listGroup;
        if (currentListGroup != null) {
            setGone(currentListGroup);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the shared expenses screen, with the localized points title telling this tab
        // apart.
        getEventTracking().onScreenViewed(ScreenName.MY_EXPENSES_SCREEN, getString(com.welnevo.welnevo.R.string.ptv_points));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The label is set only after super.onViewCreated returns; if periodLabel is unbound, the
        // text is skipped.
        super.onViewCreated(view, bundle);

        TextView currentPeriodLabel = periodLabel;
        if (currentPeriodLabel != null) {
            currentPeriodLabel.setText(getString(com.welnevo.welnevo.R.string.your_points_in));
        }
    }

    @Override
    public void onDestroyBinding() {
        // The map is kept but emptied, so the next lookups start fresh against the new layout.
        if (this._$_findViewCache != null ) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Creates the map on first use and returns the cached view for id i. On a miss it searches the
     * root view and stores the result. It returns null with no root view. A stored null still
     * reads as a miss, so that id is searched again next time.
     */
    @Override
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base teardown, so views from the old layout are never
        // returned.
        super.onDestroyView();
        onDestroyBinding();
    }
}
