package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.ViewIds;
import app.expenses.BaseExpensesFragment;
import com.welnevo.welnevo.R;

/* Observer of the expenses totals: 0 fills the total labels, 1 the yearly total. */
public final class TotalsObserver<T> implements Observer<T> {
    public final int classId;
    public final Object target;

    public TotalsObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        switch (this.classId) {
            case 0:
                String total = (String) t;
                TextView textView = ((BaseExpensesFragment) this.target).totalLabel;
                if (textView != null) {
                    // The label is the total string plus a colon, e.g. "Total" becomes "Total:".
                    textView.setText(((BaseExpensesFragment) this.target).getString(R.string.total) + ":");
                }
                // The same total goes to both amount views; each is skipped separately when null.
                TextView textView2 = ((BaseExpensesFragment) this.target).totalAmountText;
                if (textView2 != null) {
                    textView2.setText(total);
                }
                TextView textView3 = ((BaseExpensesFragment) this.target).valueText;
                if (textView3 != null) {
                    textView3.setText(total);
                    return;
                }
                return;
            case 1:
                String total2 = (String) t;
                // Unlike case 0, the cached view is used without a null check.
                TextView totalByYearQuantity = (TextView) ((BaseExpensesFragment) this.target).findCachedViewById(ViewIds.totalByYearQuantity);
                totalByYearQuantity.setText(total2);
                ((BaseExpensesFragment) this.target).currentUnit = total2;
                return;
            default:
                throw null;
        }
    }
}
