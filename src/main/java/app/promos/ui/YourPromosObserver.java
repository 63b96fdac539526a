/*
 * Updates the your-promos screen when the observed list changes. A null or empty list shows the
 * empty view and returns. A non-empty list hides the empty view and replaces the adapter's items
 * with the new list. While the fragment has no adapter yet, only the empty view changes.
 */
package app.promos.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.promos.YourPromosFragment;

import app.promo.list.PromoListAdapter;
import app.util.CampaignMediaUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class YourPromosObserver<T> implements Observer<List> {
    public final YourPromosFragment fragment;

    public YourPromosObserver(YourPromosFragment yourPromosFragment) {
        this.fragment = yourPromosFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List list) {
        List list2 = list;
        // On a null or empty list the adapter is not cleared, so any earlier items stay in it.
        if (list2 == null || list2.isEmpty()) {
            TextView textView = YourPromosFragment.getBinding(this.fragment).emptyView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.emptyView");
            CampaignMediaUtilsKt.setVisible(textView);
            return;
        }
        TextView textView2 = YourPromosFragment.getBinding(this.fragment).emptyView;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.emptyView");
        CampaignMediaUtilsKt.setGone(textView2);
        PromoListAdapter promoListAdapter = this.fragment.adapter;
        if (promoListAdapter != null) {
            Intrinsics.checkNotNullParameter(list2, "promotions");
            // clear followed by addAll replaces the contents in place; notifyDataSetChanged then
            // redraws every row, since no per-item change is reported.
            promoListAdapter.items.clear();
            promoListAdapter.items.addAll(list2);
            promoListAdapter.notifyDataSetChanged();
        }
    }
}
