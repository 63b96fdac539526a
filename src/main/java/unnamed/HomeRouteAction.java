/*
 * Kotlin Function0 that navigates from home to bills. viewModel holds a BillProductsObserver whose
 * fragment gives the HomeFragment view model. item holds a UiHomeBill whose typeId goes to
 * navigateToBills. Kinds 0, 1 and 2 run the same call, and other kinds throw NullPointerException.
 */
package unnamed;

import app.bills.model.UiHomeBill;
import app.home.BillProductsObserver;
import com.welnevo.app.presentation.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeRouteAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final int kind;
    public final Object viewModel;
    public final Object item;

    public HomeRouteAction(int n, Object object, Object object2) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.kind = n;
        this.viewModel = object;
        this.item = object2;
    }

    @Override
    public final Unit invoke() {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    throw null;
                }
                HomeFragment.getViewModel(((BillProductsObserver)this.viewModel).fragment).navigateToBills(((UiHomeBill)this.item).typeId);
            } else {
                HomeFragment.getViewModel(((BillProductsObserver)this.viewModel).fragment).navigateToBills(((UiHomeBill)this.item).typeId);
            }
        } else {
            HomeFragment.getViewModel(((BillProductsObserver)this.viewModel).fragment).navigateToBills(((UiHomeBill)this.item).typeId);
        }
        // Unit.INSTANCE is returned for every kind that does not throw.
        return Unit.INSTANCE;
    }
}
