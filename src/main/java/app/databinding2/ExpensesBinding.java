/*
 * Maps the expenses layout in one pass into 32 slots, passes slots 1 to 31 to the base class
 * constructor and keeps slot 0, the root, in this class. The layout has no includes, so the dirty
 * flag is the only pending state. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and a rebind changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.presentation.charts.ConsumptionBarChart;
import com.welnevo.welnevo.R;

/**
 * Binding of fragment_base_expenses: the root in slot 0 and the 31 views with ids in slots 1 to
 * 31, in the order the base class takes them.
 */
public class ExpensesBinding extends ConsumptionChartBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; the field reads 0 until the constructor sets it after
     * super returns.
     */
    public long mDirtyFlags;
    /**
     * Slot 0 of the mapped array, cast to LinearLayout, so the layout's root must be one.
     */
    public final LinearLayout rootLayout;

    static {
        // Slot numbers follow the ids' alphabetical order and must match the casts in the private
        // constructor; for example, expensesGraphicView maps to 11, which is cast to
        // ConsumptionBarChart. Slot 0 is the root, so it has no id entry here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardsTotalContainer, 1);
        sparseIntArray.put(R.id.cardsTotalGroup, 2);
        sparseIntArray.put(R.id.cardsTotalLabel, 3);
        sparseIntArray.put(R.id.cardsTotalQuantity, 4);
        sparseIntArray.put(R.id.chartEmptyView, 5);
        sparseIntArray.put(R.id.expensesContainer, 6);
        sparseIntArray.put(R.id.expensesDetailGroup, 7);
        sparseIntArray.put(R.id.expensesDetailTitle, 8);
        sparseIntArray.put(R.id.expensesDetailTitleMonthYear, 9);
        sparseIntArray.put(R.id.expensesEvolutionTitle, 10);
        sparseIntArray.put(R.id.expensesGraphicView, 11);
        sparseIntArray.put(R.id.expensesGraphicViewContainer, 12);
        sparseIntArray.put(R.id.expensesLink, 13);
        sparseIntArray.put(R.id.expensesListContainer, 14);
        sparseIntArray.put(R.id.expensesListEmptyView, 15);
        sparseIntArray.put(R.id.expensesPeriodLabel, 16);
        sparseIntArray.put(R.id.expensesPeriodSpinner, 17);
        sparseIntArray.put(R.id.expensesRoot, 18);
        sparseIntArray.put(R.id.expensesTotalDivider, 19);
        sparseIntArray.put(R.id.expensesTotalGroup, 20);
        sparseIntArray.put(R.id.expensesTotalLabel, 21);
        sparseIntArray.put(R.id.expensesTotalQuantity, 22);
        sparseIntArray.put(R.id.fuelsEurosButton, 23);
        sparseIntArray.put(R.id.fuelsRadioGroup, 24);
        sparseIntArray.put(R.id.fuelsSeeInLabel, 25);
        sparseIntArray.put(R.id.fuelsVolumeButton, 26);
        sparseIntArray.put(R.id.totalByYearLayout, 27);
        sparseIntArray.put(R.id.totalByYearQuantity, 28);
        sparseIntArray.put(R.id.totalByYearSeeDetails, 29);
        sparseIntArray.put(R.id.totalByYearTitle, 30);
        sparseIntArray.put(R.id.totalByYearValue, 31);
    }

    /**
     * 32 is one past the highest slot, 31 for totalByYearValue; the null argument means there are
     * no included layouts.
     */
    public ExpensesBinding(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, null, sViewsWithIds));
    }

    private ExpensesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 reserves no observable-field slots. The base class takes the views in slot order 1
        // to 31, so each cast must match both the layout's view and the type of that base
        // parameter.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (Group) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (Group) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (ConsumptionBarChart) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[13],
                (LinearLayout) bindings[14], (TextView) bindings[15], (TextView) bindings[16],
                (AppCompatSpinner) bindings[17], (ConstraintLayout) bindings[18], (View) bindings[19],
                (Group) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (RadioButton) bindings[23],
                (RadioGroup) bindings[24], (TextView) bindings[25], (RadioButton) bindings[26],
                (RelativeLayout) bindings[27], (TextView) bindings[28], (TextView) bindings[29],
                (TextView) bindings[30], (TextView) bindings[31]);
        // Replaces the 0 the field held while super ran; invalidateAll below then sets it to 1.
        this.mDirtyFlags = -1;
        // The root is kept in its own field, since the base class has none for it.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the plain tag the root carried for mapping; the binding tag set next uses its own
        // key, so the two do not collide.
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so rootLayout and the base class's fields exist before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that guards every write to it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
