/*
 * LiveData observer that shows or hides rows of the home options menu in a HomeOptionsFragment
 * whenever an observed Boolean changes. The classId given at construction picks one of five
 * branches: the bills row, the order history row, the expenses header with its home item, the
 * login prompt, and the heating gas order row. In each access branch an item and its divider
 * change together in the same call. Visibility goes through the setVisible and setGone helpers,
 * except for the heating gas row, which sets the Android visibility value directly.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.CampaignMediaUtilsKt;
import com.welnevo.app.components.MenuHeaderView;
import com.welnevo.app.components.OptionMenuComplexItem;
import com.welnevo.app.presentation.home_options.HomeOptionsFragment;

/* Observer shared by the home options screen; classId selects which value is handled. */
public final class HomeOptionsObserver<T> implements Observer<T> {
    /**
     * Selects the branch in onChanged. Values 0 to 4 are handled, and any other value throws a
     * NullPointerException on the first change.
     */
    public final int classId;
    /**
     * The HomeOptionsFragment cast in every branch. Its binding is fetched again through the
     * static getBinding accessor for each view touched.
     */
    public final Object target;

    public HomeOptionsObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        switch (this.classId) {
            case 0:
                // Unboxing means a null value throws here instead of hiding the row; branches 1, 2
                // and 3 unbox the same way.
                Boolean hasAccess = (Boolean) t;
                if (hasAccess.booleanValue()) {
                    OptionMenuComplexItem oMCBills = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).billsItem;
                    CampaignMediaUtilsKt.setVisible(oMCBills);
                    View divider2 = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).divider2;
                    CampaignMediaUtilsKt.setVisible(divider2);
                    return;
                }
                // On false both views become gone, which removes them from the layout instead of
                // leaving blank space.
                View divider22 = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).divider2;
                CampaignMediaUtilsKt.setGone(divider22);
                OptionMenuComplexItem oMCBills2 = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).billsItem;
                CampaignMediaUtilsKt.setGone(oMCBills2);
                return;
            case 1:
                Boolean hasAccess2 = (Boolean) t;
                if (hasAccess2.booleanValue()) {
                    OptionMenuComplexItem oMCOrderHistory = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).ordersHistoryItem;
                    CampaignMediaUtilsKt.setVisible(oMCOrderHistory);
                    View divider5 = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).divider5;
                    CampaignMediaUtilsKt.setVisible(divider5);
                    return;
                }
                OptionMenuComplexItem oMCOrderHistory2 = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).ordersHistoryItem;
                CampaignMediaUtilsKt.setGone(oMCOrderHistory2);
                View divider52 = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).divider5;
                CampaignMediaUtilsKt.setGone(divider52);
                return;
            case 2:
                Boolean hasAccess3 = (Boolean) t;
                // Branch 2 toggles three views instead of two: the expenses header, the home item
                // and divider1.
                if (hasAccess3.booleanValue()) {
                    MenuHeaderView mHYourExpenses = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).yourExpensesHeader;
                    CampaignMediaUtilsKt.setVisible(mHYourExpenses);
                    OptionMenuComplexItem oMCHome = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).welnevoHomeItem;
                    CampaignMediaUtilsKt.setVisible(oMCHome);
                    View divider1 = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).divider1;
                    CampaignMediaUtilsKt.setVisible(divider1);
                    return;
                }
                MenuHeaderView mHYourExpenses2 = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).yourExpensesHeader;
                CampaignMediaUtilsKt.setGone(mHYourExpenses2);
                OptionMenuComplexItem oMCHome2 = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).welnevoHomeItem;
                CampaignMediaUtilsKt.setGone(oMCHome2);
                View divider12 = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).divider1;
                CampaignMediaUtilsKt.setGone(divider12);
                return;
            case 3:
                Boolean isUserLogged = (Boolean) t;
                // The flag is inverted for the prompt: a logged-in user hides it, a logged-out
                // user shows it.
                if (isUserLogged.booleanValue()) {
                    TextView textView2 = ((HomeOptionsFragment) this.target).loginPromptView;
                    // loginPromptView is a nullable field of the fragment, so when it is null the
                    // change is ignored instead of failing.
                    if (textView2 != null) {
                        CampaignMediaUtilsKt.setGone(textView2);
                        return;
                    }
                    return;
                }
                TextView textView3 = ((HomeOptionsFragment) this.target).loginPromptView;
                if (textView3 != null) {
                    CampaignMediaUtilsKt.setVisible(textView3);
                    return;
                }
                return;
            case 4:
                // Unlike the other branches this one tolerates null: Boolean.TRUE.equals treats
                // null as false, so the row is shown.
                Boolean keepHidden = (Boolean) t;
                ViewGroup viewGroup = HomeOptionsFragment.getBinding((HomeOptionsFragment) this.target).orderHeatingGasItem;
                // 8 is View.GONE and 0 is View.VISIBLE, so true takes the heating gas row out of
                // the layout and false or null shows it.
                viewGroup.setVisibility(Boolean.TRUE.equals(keepHidden) ? 8 : 0);
                return;
            default:
                throw null;
        }
    }
}
