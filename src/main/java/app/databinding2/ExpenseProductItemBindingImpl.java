/*
 * Concrete binding for the expense product row. It maps the inflated tree into five slots, casts
 * slots 1 to 4 into the base class's image, name, amount and badge fields, and keeps slot 0 as the
 * root LinearLayout. There are no included layouts and no binding expressions. invalidateAll only
 * sets the dirty flag and schedules a rebind, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class ExpenseProductItemBindingImpl extends ExpenseProductItemBinding {
    /**
     * Four ids fill slots 1 to 4; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized(this); a nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.item_expense_image, 1);
        sparseIntArray.put(R.id.item_expense_name, 2);
        sparseIntArray.put(R.id.item_expense_amount, 3);
        sparseIntArray.put(R.id.item_expense_badge, 4);
    }

    public ExpenseProductItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ExpenseProductItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the base constructor's order. For example, item_expense_amount maps to 3,
        // so bindings[3] is cast to TextView and stored as the amount.
        super(bindingComponent, view, 0, (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        // Starts nonzero; invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's plain tag before the binding is stored under the dataBinding key.
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so clearing the flag is the whole rebind.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, pending work depends on this flag alone.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction, 1 is the only nonzero value this class writes.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
