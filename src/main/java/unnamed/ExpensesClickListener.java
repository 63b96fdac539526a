/*
 * Handles two clicks on BaseExpensesFragment. Type 0 navigates through the view model's router
 * along the action from my expenses to bills. Type 1 opens a TotalExpensesBottomSheet filled from
 * the fragment's current year, unit and chart items. Any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.expenses.BaseExpensesFragment;
import app.expenses.BaseExpensesViewModel;
import app.expenses.TotalExpensesBottomSheet;

import com.welnevo.welnevo.R;

import java.util.List;

public final class ExpensesClickListener implements View.OnClickListener {
    public final int type;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            BaseExpensesFragment baseExpensesFragment = (BaseExpensesFragment) this.holder;
            String str = baseExpensesFragment.currentYear;
            String str2 = baseExpensesFragment.currentUnit;
            List list = baseExpensesFragment.chartItems;
            TotalExpensesBottomSheet totalExpensesBottomSheet = new TotalExpensesBottomSheet();
            // The fields are set before show(). The year goes into title and the unit into total.
            totalExpensesBottomSheet.totals = list;
            totalExpensesBottomSheet.title = str;
            totalExpensesBottomSheet.total = str2;
            // requireActivity() throws IllegalStateException when the fragment is not attached to
            // an activity. "MY_BOTTOM_SHEET" is the tag the sheet gets in the fragment manager.
            totalExpensesBottomSheet.show(((BaseExpensesFragment) this.holder).requireActivity().getSupportFragmentManager(), "MY_BOTTOM_SHEET");
            return;
        }
        ((BaseExpensesViewModel) ((BaseExpensesFragment) this.holder).getViewModel()).router.navigate(new ActionOnlyNavDirections(R.id.action_myExpenses_to_billsDest));
    }

    public ExpensesClickListener(int i, Object obj) {
        this.type = i;
        this.holder = obj;
    }
}
