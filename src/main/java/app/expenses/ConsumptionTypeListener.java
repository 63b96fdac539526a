/*
 * Translates the checked radio button into a measure type on the fragment's view model. The graph
 * button selects EUROS and the list button selects VOLUME, and both set the display mode to GRAPH.
 * After every change the view model's loading state is set to false, even when checkedId matches
 * neither button and the measure type is left unchanged.
 */
package app.expenses;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Applies the measure type chosen in the radio group to the view model.
 */
public final class ConsumptionTypeListener implements RadioGroup.OnCheckedChangeListener {

    public final BaseExpensesFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both matching branches assign this same mode, so switching buttons changes only the
        // measure type.
        DisplayMode displayMode = DisplayMode.GRAPH;

        RadioButton graphRadioButton = this.fragment.getGraphRadioButton();
        if (graphRadioButton != null && checkedId == graphRadioButton.getId()) {
            BaseExpensesViewModel viewModel = (BaseExpensesViewModel) this.fragment.getViewModel();
            viewModel.measureType = MeasureType.EUROS;
            viewModel.displayMode = displayMode;
        } else {
            RadioButton listRadioButton = this.fragment.getListRadioButton();
            if (listRadioButton != null && checkedId == listRadioButton.getId()) {
                BaseExpensesViewModel viewModel = (BaseExpensesViewModel) this.fragment.getViewModel();
                viewModel.measureType = MeasureType.VOLUME;
                viewModel.displayMode = displayMode;
            }
        }

        ((BaseExpensesViewModel) this.fragment.getViewModel()).setLoadingState(false);
    }

    public ConsumptionTypeListener(BaseExpensesFragment fragment) {
        this.fragment = fragment;
    }

}
