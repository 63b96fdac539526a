/*
 * Holds the views of a consumption chart screen for code that reads them directly. The constructor
 * takes 31 views, keeps most under their own names and gives many a second field that refers to
 * the same object. A fragment can be attached through setFragment. setVariable and onFieldChange
 * bind and observe nothing, so the views change only when calling code sets them.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.welnevo.app.presentation.charts.ConsumptionBarChart;

/**
 * Being abstract, it is created only through a subclass, which must supply every view in the
 * constructor's parameter order.
 */
public abstract class ConsumptionChartBinding extends ViewDataBinding {
    @NonNull
    public final Group badgeOptions;

    @NonNull
    public final TextView barChartTitle;

    @NonNull
    public final TextView compactGroup;

    @NonNull
    public final LinearLayout compactItemsContainer;

    @NonNull
    public final Group compactRadarChartData;

    @NonNull
    public final TextView compactRadarChartEmpty;

    @NonNull
    public final TextView compactRadarChartError;

    @NonNull
    public final ConsumptionBarChart mainConsumptionChart;

    @NonNull
    public final TextView literText;

    @NonNull
    public final TextView litersText;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final ConstraintLayout transactionsContainer;

    @NonNull
    public final Group chartContainer;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RadioButton compactRadioButton;

    @NonNull
    public final RadioGroup compactRadioGroup;

    @NonNull
    public final TextView compactRadioGroupLabel;

    @NonNull
    public final RadioButton compactRadioGroupLabelHelper;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView periodText;

    /**
     * The views under the names BaseExpensesFragment reads, each the same view as a field above or
     * a constructor argument (layout id in brackets).
     */
    public final ConsumptionBarChart consumptionChart; // mainConsumptionChart (expensesGraphicView)
    /**
     * State set through an alias, such as text or visibility, is seen through the primary field
     * and the reverse, since both names reach one view.
     */
    public final TextView subtitleText; // compactGroup (chartEmptyView)
    /**
     * The only field that holds the litersContainer argument; no primary-named field keeps that
     * view.
     */
    public final LinearLayout listContainer; // litersContainer (expensesListContainer)
    public final TextView amountText; // litersText (expensesListEmptyView)
    public final TextView dateText; // monthText (expensesPeriodLabel)
    public final AppCompatSpinner periodSpinner; // spinner (expensesPeriodSpinner)
    public final TextView emptyText; // currencyText (expensesTotalLabel)
    public final TextView errorText; // descriptionText (expensesTotalQuantity)
    public final TextView valueText; // compactRadarChartEmpty (expensesDetailTitle)
    public final TextView unitText; // compactRadarChartError (expensesDetailTitleMonthYear)
    public final TextView footerText; // literText (expensesLink)
    public final TextView labelText; // compactRadioGroupLabel (fuelsSeeInLabel)
    public final RadioGroup periodRadioGroup; // compactRadioGroup (fuelsRadioGroup)
    public final RadioButton weeklyRadio; // compactRadioButton (fuelsEurosButton)
    public final RadioButton monthlyRadio; // compactRadioGroupLabelHelper (fuelsVolumeButton)
    public final TextView titleText; // barChartTitle (cardsTotalQuantity)
    public final Group firstGroup; // badgeOptions (cardsTotalGroup)
    public final Group secondGroup; // compactRadarChartData (expensesDetailGroup)
    public final Group thirdGroup; // chartContainer (expensesTotalGroup)
    public final TextView totalText; // periodText (totalByYearSeeDetails)
    public final RelativeLayout chartLayout; // container (totalByYearLayout)

    /** The layout's fragment variable. */
    public Fragment fragment;

    /**
     * amountContainer, barChartDescription, chartSubtitle, fullLitersContainer, separator,
     * filterAction, settleHalfText and fullGroup are accepted and not kept, so the caller's casts
     * still have to match their declared types.
     */
    public ConsumptionChartBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final LinearLayout amountContainer, final Group badgeOptions, final TextView barChartDescription,
            final TextView barChartTitle, final TextView compactGroup, final LinearLayout compactItemsContainer,
            final Group compactRadarChartData, final TextView compactRadarChartEmpty,
            final TextView compactRadarChartError, final TextView chartSubtitle,
            final ConsumptionBarChart mainConsumptionChart, final LinearLayout fullLitersContainer,
            final TextView literText, final LinearLayout litersContainer, final TextView litersText,
            final TextView monthText, final AppCompatSpinner spinner,
            final ConstraintLayout transactionsContainer, final View separator, final Group chartContainer,
            final TextView currencyText, final TextView descriptionText, final RadioButton compactRadioButton,
            final RadioGroup compactRadioGroup, final TextView compactRadioGroupLabel,
            final RadioButton compactRadioGroupLabelHelper, final RelativeLayout container,
            final TextView filterAction, final TextView periodText, final TextView settleHalfText,
            final TextView fullGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeOptions = badgeOptions;
        this.barChartTitle = barChartTitle;
        this.compactGroup = compactGroup;
        this.compactItemsContainer = compactItemsContainer;
        this.compactRadarChartData = compactRadarChartData;
        this.compactRadarChartEmpty = compactRadarChartEmpty;
        this.compactRadarChartError = compactRadarChartError;
        this.mainConsumptionChart = mainConsumptionChart;
        this.literText = literText;
        this.litersText = litersText;
        this.monthText = monthText;
        this.spinner = spinner;
        this.transactionsContainer = transactionsContainer;
        this.chartContainer = chartContainer;
        this.currencyText = currencyText;
        this.descriptionText = descriptionText;
        this.compactRadioButton = compactRadioButton;
        this.compactRadioGroup = compactRadioGroup;
        this.compactRadioGroupLabel = compactRadioGroupLabel;
        this.compactRadioGroupLabelHelper = compactRadioGroupLabelHelper;
        this.container = container;
        this.periodText = periodText;
        // Aliases are assigned from the same parameters as the primary fields, so each pair is the
        // same object from construction on.
        this.consumptionChart = mainConsumptionChart;
        this.subtitleText = compactGroup;
        this.listContainer = litersContainer;
        this.amountText = litersText;
        this.dateText = monthText;
        this.periodSpinner = spinner;
        this.emptyText = currencyText;
        this.errorText = descriptionText;
        this.valueText = compactRadarChartEmpty;
        this.unitText = compactRadarChartError;
        this.footerText = literText;
        this.labelText = compactRadioGroupLabel;
        this.periodRadioGroup = compactRadioGroup;
        this.weeklyRadio = compactRadioButton;
        this.monthlyRadio = compactRadioGroupLabelHelper;
        this.titleText = barChartTitle;
        this.firstGroup = badgeOptions;
        this.secondGroup = compactRadarChartData;
        this.thirdGroup = chartContainer;
        this.totalText = periodText;
        this.chartLayout = container;
    }

    /**
     * Stores the fragment as given, null included; nothing in this class reads it back.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing; the fragment field is set only through
        // setFragment.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind of this binding.
        return false;
    }
}
