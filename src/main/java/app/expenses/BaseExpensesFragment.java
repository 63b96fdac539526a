/*
 * Base screen for expense charts. In onCreate it registers observers on the view model's LiveData.
 * In onCreateView it binds layout views to its fields and wires the chart and controls so their
 * events reach the view model. Subclasses supply initViews, which runs in onViewCreated before the
 * view model is told to start loading. The three show*Layout methods toggle visibility of the
 * shared views and check each one for null, because the fields are set only once a view exists.
 */
package app.expenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.nav.NavigationViewModel;
import app.common.android.ui.extensions.ViewExtensions;
import app.databinding2.ConsumptionChartBinding;
import app.alert.content.AlertContent;
import app.presentation.base.NavigationFragment;
import app.chart.consumption.IndexListener;
import app.expenses.model.UiProductExpenses;

import com.welnevo.app.presentation.charts.ConsumptionBarChart;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import unnamed.ExpensesClickListener;
import unnamed.TotalsObserver;

/**
 * The binding must be a ConsumptionChartBinding or a subtype, so onCreateView can read the same
 * chart, texts, groups and radio group from any subclass's binding; as IndexListener the fragment
 * receives bar selections from the chart.
 */
public abstract class BaseExpensesFragment<VM extends BaseExpensesViewModel, DB extends ConsumptionChartBinding>
        extends NavigationFragment<VM, DB> implements IndexListener{


    public List<UiProductExpenses> chartItems;
    public String currentYear;
    public String currentUnit;

    public RelativeLayout contentLayout;
    public ConsumptionBarChart barChart;

    public TextView periodLabel;
    public TextView selectorText;

    public TextView titleText;
    public Spinner yearSpinner;
    public TextView periodSelector;

    public LinearLayout listContainer;
    public TextView summaryText;
    public TextView totalLabel;
    public TextView totalAmountText;

    public TextView valueText;
    public TextView amountText;
    public TextView volumeText;

    public TextView emptyStateText;

    public Group listGroup;
    public Group emptyGroup;
    public Group graphGroup;

    public RadioGroup modeRadioGroup;
    public RadioButton graphRadioButton;
    public RadioButton listRadioButton;
    public boolean loaded;

    // Views found by id, kept until the cache is cleared
    public HashMap viewCache;

    /**
     * Returned by getRouting; nothing in this class assigns it, so it is null until set from
     * outside.
     */
    public ExpensesRouting expensesRouting;

    /**
     * Static forwarders: each one calls the matching progress or alert method on the given
     * fragment, so code holding only a fragment reference can trigger them.
     */
    public static final void accessDismissProgressIndicator(BaseExpensesFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void accessShowAlert(BaseExpensesFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    public static final void accessShowProgressIndicator(BaseExpensesFragment fragment) {
        fragment.showProgressIndicator();
    }

    @Override
    public NavigationViewModel getRouting() {
        return expensesRouting;
    }


    @Override
    public int getLayoutRes() {
        return com.welnevo.welnevo.R.layout.fragment_base_expenses;
    }

    public ViewModelProvider.Factory viewModelFactory;

    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }


    /**
     * Runs from onViewCreated after the base class has handled the view and before
     * setLoadingState(true), so subclass views are ready before loading starts.
     */
    public abstract void initViews();

    /**
     * List mode hides the summary text and shows the list container, list group and content
     * layout. The graph group and bar chart keep whatever visibility they had.
     */
    public void showListLayout() {
        if ( summaryText != null ) {
            ViewExtensions.setGone(summaryText);
        }
        if ( listContainer != null ) {
            ViewExtensions.setVisible(listContainer);
        }
        if ( listGroup != null ) {
            ViewExtensions.setVisible(listGroup);
        }
        if ( contentLayout != null ) {
            ViewExtensions.setVisible(contentLayout);
        }
    }

    /**
     * Chart mode hides titleText and shows the chart, spinner, graph and list groups and the
     * content layout. summaryText and listContainer are left untouched, so they keep the state set
     * by an earlier list or empty layout.
     */
    public void showChartLayout() {
        if ( titleText != null ) {
            ViewExtensions.setGone(titleText);
        }
        if ( barChart != null ) {
            ViewExtensions.setVisible(barChart);
        }

        if ( yearSpinner != null ) {
            ViewExtensions.setVisible(yearSpinner);
        }
        if ( graphGroup != null ) {
            ViewExtensions.setVisible(graphGroup);
        }
        if ( listGroup != null ) {
            ViewExtensions.setVisible(listGroup);
        }
        if ( contentLayout != null ) {
            ViewExtensions.setVisible(contentLayout);
        }

    }

    /**
     * Inverse of showListLayout for the same four views: the summary is shown and the list
     * container, list group and content layout are gone.
     */
    public void showEmptyLayout() {
        if ( summaryText != null ) {
            ViewExtensions.setVisible(summaryText);
        }
        if ( listContainer != null ) {
            ViewExtensions.setGone(listContainer);
        }
        if ( listGroup != null ) {
            ViewExtensions.setGone(listGroup);
        }
        if ( contentLayout != null ) {
            ViewExtensions.setGone(contentLayout);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Observers are tied to the fragment's own lifecycle, not the view's, so they are added
        // once per fragment instance and outlive view recreation. The shared TotalsObserver is
        // told apart by index: 0 for the label text and 1 for the amount text.
        super.onCreate(savedInstanceState);
        getViewModel();
        ((BaseExpensesViewModel)getViewModel()).years.observe(this, new YearSpinnerObserver<>(this));
        ((BaseExpensesViewModel)getViewModel()).chartState.observe(this, new ChartDataObserver<>(this));
        ((BaseExpensesViewModel)getViewModel()).selectedYear.observe(this, new YearMonthObserver<>(this));
        ((BaseExpensesViewModel)getViewModel()).chartItems.observe(this, new SummaryListObserver<>(this));
        ((BaseExpensesViewModel)getViewModel()).totalLabelText.observe(this, new TotalsObserver<>(0,this));
        ((BaseExpensesViewModel)getViewModel()).totalAmountText.observe(this, new TotalsObserver<>(1,this));
        ((BaseExpensesViewModel)getViewModel()).refreshing.observe(this, new ParentExpensesObserver(this));

        ((BaseExpensesViewModel) getViewModel()).alertEvents.observe(this, new DetailObserver<>(this));

        ((BaseExpensesViewModel) getViewModel()).progressEvents.observe(this, new ProgressObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        getBinding();
        getViewModel();
        getBinding().setFragment(this);
        // Binding and field names do not match: amountText feeds summaryText, emptyText feeds
        // totalLabel, errorText feeds totalAmountText and titleText feeds valueText. Renaming
        // either side means updating this mapping.
        barChart = getBinding().consumptionChart;
        titleText = getBinding().subtitleText;
        listContainer = getBinding().listContainer;
        summaryText = getBinding().amountText;
        this.periodLabel = getBinding().dateText;
        yearSpinner = getBinding().periodSpinner;
        totalLabel = getBinding().emptyText;
        totalAmountText = getBinding().errorText;
        amountText = getBinding().valueText;
        volumeText = getBinding().unitText;
        selectorText = getBinding().footerText;
        emptyStateText = getBinding().labelText;
        modeRadioGroup = getBinding().periodRadioGroup;
        graphRadioButton = getBinding().weeklyRadio;
        listRadioButton = getBinding().monthlyRadio;
        valueText = getBinding().titleText;
        listGroup = getBinding().secondGroup;
        emptyGroup = getBinding().firstGroup;
        graphGroup = getBinding().thirdGroup;
        periodSelector = getBinding().totalText;
        contentLayout = getBinding().chartLayout;
        getBinding();

        // Bar taps on the chart come back through onIndexSelected.
        getBinding().consumptionChart.setListener(this);
        RadioGroup radioGroup = modeRadioGroup;
        if ( radioGroup != null ) {
            radioGroup.setOnCheckedChangeListener(new ConsumptionTypeListener(this));
        }

        TextView textView = selectorText;
        if ( textView != null ) {
            // The index given to ExpensesClickListener tells which text was tapped: 0 for
            // selectorText, 1 for periodSelector.
            textView.setOnClickListener(new ExpensesClickListener(0, this));
        }

        textView = periodSelector;
        if ( textView != null ) {
            textView.setOnClickListener(new ExpensesClickListener(1, this));
        }

        textView = periodLabel;
        if ( textView != null ) {
            textView.setText(getString(com.welnevo.welnevo.R.string.period));
        }

        View root = getBinding().getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        ((BaseExpensesViewModel)getViewModel()).cancelRequests();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Of the view fields, only the chart is cleared here, so showChartLayout skips it while no
        // view exists. onDestroyBinding then empties the view cache.
        barChart = null;
        super.onDestroyView();
        onDestroyBinding();
    }


    @Override
    public void onStart() {
        super.onStart();
        // showingProgress comes from the base class; applying it on start brings back the
        // indicator that onStop dismissed.
        if (showingProgress){
            showProgressIndicator();
        }else {
            dismissProgressIndicator();
        }
    }

    @Override
    public void onStop() {
        // Dismissed before super.onStop so no progress indicator stays up while the fragment is
        // stopped.
        dismissProgressIndicator();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "view");
        super.onViewCreated(view, savedInstanceState);
        initViews();
        ((BaseExpensesViewModel)this.getViewModel()).setLoadingState(true);
    }

    @Override
    public void onIndexSelected(int index) {
        // A bar tap becomes the selected month position, and the mode switches to LIST before
        // setLoadingState(false). If loadExpenses then runs with resetYears false, LIST mode posts
        // new list items and totals but no new chart data.
        BaseExpensesViewModel viewModel = (BaseExpensesViewModel) this.getViewModel();
        viewModel.selectedPosition = index;
        viewModel.displayMode = DisplayMode.LIST;
        ((BaseExpensesViewModel)this.getViewModel()).setLoadingState(false);

    }

    @Override
    public void onDestroyBinding() {
        // Called from onDestroyView. Clearing the cache drops views of the destroyed hierarchy, so
        // findCachedView looks them up again in the next one.
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    public View findCachedView(int id) {
        // The map is created on first use. On a miss the view is found under getView() and stored,
        // and later calls return the stored view. With no view yet, the method returns null
        // without caching. A lookup that finds nothing stores null, which counts as a miss next
        // time.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /* Accessors of the views bound in onCreateView, as the observers of this package read them. */
    public final RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public final ConsumptionBarChart getBarChart() {
        return barChart;
    }

    public final TextView getPeriodLabel() {
        return periodLabel;
    }

    public final TextView getSelectorText() {
        return selectorText;
    }

    public final TextView getTitleText() {
        return titleText;
    }

    public final Spinner getYearSpinner() {
        return yearSpinner;
    }

    public final LinearLayout getListContainer() {
        return listContainer;
    }

    public final TextView getValueText() {
        return valueText;
    }

    public final TextView getAmountText() {
        return amountText;
    }

    public final TextView getVolumeText() {
        return volumeText;
    }

    public final TextView getEmptyStateText() {
        return emptyStateText;
    }

    public final Group getListGroup() {
        return listGroup;
    }

    public final Group getEmptyGroup() {
        return emptyGroup;
    }

    public final Group getGraphGroup() {
        return graphGroup;
    }

    public final RadioGroup getModeRadioGroup() {
        return modeRadioGroup;
    }

    public final RadioButton getGraphRadioButton() {
        return graphRadioButton;
    }

    public final RadioButton getListRadioButton() {
        return listRadioButton;
    }
}
