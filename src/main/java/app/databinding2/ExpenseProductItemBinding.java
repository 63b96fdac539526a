/*
 * Base binding for an expense product row, holding its amount and name text views and its image
 * and badge views. The static inflate helper creates the row from item_expense_product through the
 * default binding component. The concrete subclass fills these fields from the mapped views. No
 * variables or observed fields are bound.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welnevo.welnevo.R;

public abstract class ExpenseProductItemBinding extends ViewDataBinding {
    public final TextView itemExpenseAmount;
    public final ImageView itemExpenseBadge;
    public final ImageView itemExpenseImage;
    public final TextView itemExpenseName;

    /**
     * The two ImageViews are adjacent, badge before image; swapping them in a subclass call still
     * compiles but stores each view in the other's field.
     */
    public ExpenseProductItemBinding(Object obj, View view, int i, TextView itemExpenseAmount, ImageView itemExpenseBadge, ImageView itemExpenseImage, TextView itemExpenseName) {
        super(obj, view, i);
        this.itemExpenseAmount = itemExpenseAmount;
        this.itemExpenseBadge = itemExpenseBadge;
        this.itemExpenseImage = itemExpenseImage;
        this.itemExpenseName = itemExpenseName;
    }

    /**
     * Inflates item_expense_product with DataBindingUtil.getDefaultComponent() as the component. The result is cast to this
     * type, so the layout must yield a binding of this class, or the call throws
     * ClassCastException.
     */
    public static ExpenseProductItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is passed through as the attach-to-parent flag; when it is true, the inflated row is
        // added to viewGroup immediately.
        return (ExpenseProductItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_expense_product, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts every id and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
