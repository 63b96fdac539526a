/*
 * Fills the two bill product cards on the home screen from an observed list of UiHomeBill. Each
 * shown card takes its image, name and amount from one bill and gets a click action built with
 * HomeRouteAction. The list size alone picks the layout, and the empty view shows only when no
 * card does.
 */
package app.home;

import android.widget.TextView;

import app.bills.model.UiHomeBill;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.components.HomeBillProductView;
import com.welnevo.app.presentation.home.HomeFragment;

import java.util.List;

import androidx.lifecycle.Observer;

import unnamed.HomeRouteAction;

public final class BillProductsObserver<T> implements Observer {
    public final HomeFragment fragment;

    public BillProductsObserver(HomeFragment homeFragment) {

        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        TextView textView;
        List list = (List) obj;
        // Two bills: both cards are shown with horizontal bias 0.0, the first card from index 0
        // and the second from index 1.
        if (list.size() == 2) {
            UiHomeBill uiHomeBill = (UiHomeBill) list.get(0);
            HomeFragment.getBinding(this.fragment).firstProduct.setProductImage(uiHomeBill.drawable);
            HomeFragment.getBinding(this.fragment).firstProduct.setProductName(uiHomeBill.title);
            HomeFragment.getBinding(this.fragment).firstProduct.setAmount(uiHomeBill.amount);
            HomeFragment.getBinding(this.fragment).firstProduct.setItemsHorizontalBias(0.0f);
            HomeBillProductView homeBillProductView = HomeFragment.getBinding(this.fragment).firstProduct;
            CampaignMediaUtilsKt.setVisible(homeBillProductView);
            // The first HomeRouteAction argument differs per case (0 here, 1 for the second card,
            // 2 for a lone card), so each card gets its own action.
            HomeFragment.getBinding(this.fragment).firstProduct.setOnCardClickListener(new HomeRouteAction(0, this, uiHomeBill));
            UiHomeBill uiHomeBill2 = (UiHomeBill) list.get(1);
            HomeFragment.getBinding(this.fragment).secondProduct.setProductImage(uiHomeBill2.drawable);
            HomeFragment.getBinding(this.fragment).secondProduct.setProductName(uiHomeBill2.title);
            HomeFragment.getBinding(this.fragment).secondProduct.setAmount(uiHomeBill2.amount);
            HomeFragment.getBinding(this.fragment).secondProduct.setItemsHorizontalBias(0.0f);
            HomeBillProductView homeBillProductView2 = HomeFragment.getBinding(this.fragment).secondProduct;
            CampaignMediaUtilsKt.setVisible(homeBillProductView2);
            HomeFragment.getBinding(this.fragment).secondProduct.setOnCardClickListener(new HomeRouteAction(1, this, uiHomeBill2));
            textView = HomeFragment.getBinding(this.fragment).emptyView;
            CampaignMediaUtilsKt.setGone(textView);
        } else if (list.size() == 1) {
            UiHomeBill uiHomeBill3 = (UiHomeBill) list.get(0);
            HomeFragment.getBinding(this.fragment).firstProduct.setProductImage(uiHomeBill3.drawable);
            HomeFragment.getBinding(this.fragment).firstProduct.setProductName(uiHomeBill3.title);
            HomeFragment.getBinding(this.fragment).firstProduct.setAmount(uiHomeBill3.amount);
            HomeFragment.getBinding(this.fragment).firstProduct.setItemsHorizontalBias(0.5f);
            HomeBillProductView homeBillProductView3 = HomeFragment.getBinding(this.fragment).firstProduct;
            CampaignMediaUtilsKt.setVisible(homeBillProductView3);
            HomeBillProductView homeBillProductView4 = HomeFragment.getBinding(this.fragment).secondProduct;
            CampaignMediaUtilsKt.setGone(homeBillProductView4);
            HomeFragment.getBinding(this.fragment).firstProduct.setOnCardClickListener(new HomeRouteAction(2, this, uiHomeBill3));
            textView = HomeFragment.getBinding(this.fragment).emptyView;
            CampaignMediaUtilsKt.setGone(textView);
        } else {
            HomeBillProductView homeBillProductView5 = HomeFragment.getBinding(this.fragment).firstProduct;
            CampaignMediaUtilsKt.setGone(homeBillProductView5);
            HomeBillProductView homeBillProductView6 = HomeFragment.getBinding(this.fragment).secondProduct;
            CampaignMediaUtilsKt.setGone(homeBillProductView6);
            textView = HomeFragment.getBinding(this.fragment).emptyView;
            CampaignMediaUtilsKt.setVisible(textView);
        }
    }
}
