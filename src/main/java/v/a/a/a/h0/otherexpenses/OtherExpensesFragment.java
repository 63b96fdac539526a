package v.a.a.a.h0.otherexpenses;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModel;

import app.analytics.ScreenName;
import app.expenses.BaseExpensesFragment;

import java.util.HashMap;

import support.ktx.lifecycle.viewmodel.ViewModelHelpers;

/**
 * Other-expenses tab. It shows the graph group and hides the mode selector, selector text and both
 * empty-state views.
 */
public final class OtherExpensesFragment extends BaseExpensesFragment {

    public OtherExpensesViewModel viewModel;
    public HashMap _$_findViewCache;

    @Override
    public ViewModel getViewModel() {
        ViewModel model = ViewModelHelpers.of(this, getViewModelFactory()).get(OtherExpensesViewModel.class);
        OtherExpensesViewModel vm = (OtherExpensesViewModel) model;
        // The getter also stores the model in viewModel as a side effect.
        this.viewModel = vm;
        return vm;
    }
    @Override
    public void initViews() {
        RadioGroup currentRadioGroup = modeRadioGroup;
        if (currentRadioGroup != null) {
            // 8 is View.GONE and 0 is View.VISIBLE. Each view is skipped when its field is null.
            currentRadioGroup.setVisibility(8);
        }

        TextView currentEmptyStateText = emptyStateText;
        if (currentEmptyStateText != null) {
            currentEmptyStateText.setVisibility(8);
        }

        Group currentGraphGroup = graphGroup;
        if (currentGraphGroup != null) {
            currentGraphGroup.setVisibility(0);
        }

        TextView currentSelectorText = selectorText;
        if (currentSelectorText != null) {
            currentSelectorText.setVisibility(8);
        }

        Group currentEmptyGroup = emptyGroup;
        if (currentEmptyGroup != null) {
            currentEmptyGroup.setVisibility(8);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Uses the same screen name as the points tab; the tab label is what tells the two apart
        // in analytics.
        getEventTracking().onScreenViewed(ScreenName.MY_EXPENSES_SCREEN, getString(com.welnevo.welnevo.R.string.other_expenses_tab));
    }

    @Override
    public void onDestroyBinding() {
        if (this._$_findViewCache != null ) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Views are cached by id. With no root view, nothing is cached and null is returned. A lookup
     * that found null stores a null entry, so that id is looked up again next time.
     */
    @Override
    public View _$_findCachedViewById(int i) {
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
        super.onDestroyView();
        // The cache is cleared after super.onDestroyView so views from the destroyed hierarchy are
        // not returned once the view is recreated.
        onDestroyBinding();
    }
}
