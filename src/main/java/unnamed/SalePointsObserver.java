/*
 * Fills BottledGasDistributorsSalePointsFragment from two list streams: type 0 for distributors
 * and type 1 for sale points. For each type, a null or empty list hides that section's header,
 * divider and recycler view. A non-empty list hides the empty-state text and contentLayout, shows
 * the section and the info text, hands the list and the fragment's listeners to the section's
 * adapter, and attaches the adapter. Sale points are capped at the first 15. Every view and
 * adapter field is null-checked, so a missing one is skipped. Any other type throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.poi.BottledGasPoiAdapter;
import app.presentation.poi.DistributorAdapter;
import app.ui.StringCallback;

import com.welnevo.app.presentation.fuel_orders.BottledGasDistributorsSalePointsFragment;

import java.util.List;

public final class SalePointsObserver<T> implements Observer<T> {
    public final int type;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        // isEmpty starts true and is cleared only for a non-null, non-empty list, so null and an
        // empty list take the same branch.
        boolean isEmpty = true;
        if (this.type != 0) {
            if (this.type != 1) {
                throw null;
            }
            List list = (List) obj;
            if (list != null && !list.isEmpty()) {
                isEmpty = false;
            }
            // The empty path does not touch emptyStateText, contentLayout or infoText. They keep
            // whatever state earlier updates of either section gave them.
            if (isEmpty) {
                TextView textView = ((BottledGasDistributorsSalePointsFragment) this.fragment).salePointsCountText;
                if (textView != null) {
                    // 8 is View.GONE, so the hidden views free their layout space. The 0 used
                    // further down is View.VISIBLE.
                    textView.setVisibility(8);
                }
                View view = ((BottledGasDistributorsSalePointsFragment) this.fragment).salePointsDivider;
                if (view != null) {
                    view.setVisibility(8);
                }
                ViewGroup viewGroup = ((BottledGasDistributorsSalePointsFragment) this.fragment).salePointsRecyclerView;
                if (viewGroup != null) {
                    viewGroup.setVisibility(8);
                    return;
                }
                return;
            }
            // emptyStateText and contentLayout are hidden whenever either list arrives non-empty.
            TextView textView2 = ((BottledGasDistributorsSalePointsFragment) this.fragment).emptyStateText;
            if (textView2 != null) {
                textView2.setVisibility(8);
            }
            ViewGroup viewGroup2 = ((BottledGasDistributorsSalePointsFragment) this.fragment).contentLayout;
            if (viewGroup2 != null) {
                viewGroup2.setVisibility(8);
            }
            TextView textView3 = ((BottledGasDistributorsSalePointsFragment) this.fragment).salePointsCountText;
            if (textView3 != null) {
                textView3.setVisibility(0);
            }
            View view2 = ((BottledGasDistributorsSalePointsFragment) this.fragment).salePointsDivider;
            if (view2 != null) {
                view2.setVisibility(0);
            }
            ViewGroup viewGroup3 = ((BottledGasDistributorsSalePointsFragment) this.fragment).salePointsRecyclerView;
            if (viewGroup3 != null) {
                viewGroup3.setVisibility(0);
            }
            TextView textView4 = ((BottledGasDistributorsSalePointsFragment) this.fragment).infoText;
            if (textView4 != null) {
                textView4.setVisibility(0);
            }
            // With 40 sale points, subList(0, 15) keeps the first 15, while lists of 15 or fewer
            // pass through unchanged. subList returns a view over the emitted list.
            if (list.size() > 15) {
                list = list.subList(0, 15);
            }
            BottledGasDistributorsSalePointsFragment bottledGasDistributorsSalePointsFragment = (BottledGasDistributorsSalePointsFragment) this.fragment;
            BottledGasPoiAdapter bottledGasPoiAdapter = bottledGasDistributorsSalePointsFragment.salePointsAdapter;
            if (bottledGasPoiAdapter != null) {
                // The adapter's items are cleared and refilled, then notifyDataSetChanged()
                // redraws every row.
                bottledGasPoiAdapter.items.clear();
                bottledGasPoiAdapter.items.addAll(list);
                bottledGasPoiAdapter.notifyDataSetChanged();
            }
            BottledGasPoiAdapter bottledGasPoiAdapter2 = bottledGasDistributorsSalePointsFragment.salePointsAdapter;
            if (bottledGasPoiAdapter2 != null) {
                StringCallback navigateAppListener = bottledGasDistributorsSalePointsFragment.navigateAppListener;
                // The navigate listener is assigned again on each non-empty update.
                bottledGasPoiAdapter2.listener = navigateAppListener;
            }
            RecyclerView recyclerView = bottledGasDistributorsSalePointsFragment.salePointsRecyclerView;
            if (recyclerView != null) {
                // setAdapter runs on every non-empty update, even when this adapter is already
                // attached.
                recyclerView.setAdapter(bottledGasDistributorsSalePointsFragment.salePointsAdapter);
                return;
            }
            return;
        }
        // Distributors have no size cap, unlike sale points.
        List list2 = (List) obj;
        if (list2 != null && !list2.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            LinearLayout linearLayout = ((BottledGasDistributorsSalePointsFragment) this.fragment).distributorsLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
            }
            View view3 = ((BottledGasDistributorsSalePointsFragment) this.fragment).distributorsDivider;
            if (view3 != null) {
                view3.setVisibility(8);
            }
            ViewGroup viewGroup4 = ((BottledGasDistributorsSalePointsFragment) this.fragment).distributorsRecyclerView;
            if (viewGroup4 != null) {
                viewGroup4.setVisibility(8);
                return;
            }
            return;
        }
        TextView textView5 = ((BottledGasDistributorsSalePointsFragment) this.fragment).emptyStateText;
        if (textView5 != null) {
            textView5.setVisibility(8);
        }
        ViewGroup viewGroup5 = ((BottledGasDistributorsSalePointsFragment) this.fragment).contentLayout;
        if (viewGroup5 != null) {
            viewGroup5.setVisibility(8);
        }
        LinearLayout linearLayout2 = ((BottledGasDistributorsSalePointsFragment) this.fragment).distributorsLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(0);
        }
        View view4 = ((BottledGasDistributorsSalePointsFragment) this.fragment).distributorsDivider;
        if (view4 != null) {
            view4.setVisibility(0);
        }
        ViewGroup viewGroup6 = ((BottledGasDistributorsSalePointsFragment) this.fragment).distributorsRecyclerView;
        if (viewGroup6 != null) {
            viewGroup6.setVisibility(0);
        }
        TextView textView6 = ((BottledGasDistributorsSalePointsFragment) this.fragment).infoText;
        if (textView6 != null) {
            textView6.setVisibility(0);
        }
        BottledGasDistributorsSalePointsFragment bottledGasDistributorsSalePointsFragment2 = (BottledGasDistributorsSalePointsFragment) this.fragment;
        DistributorAdapter distributorAdapter = bottledGasDistributorsSalePointsFragment2.contactAdapter;
        if (distributorAdapter != null) {
            // setDistributors receives the whole list. setListeners then takes the call listener
            // first and the email listener second.
            distributorAdapter.setDistributors(list2);
        }
        DistributorAdapter distributorAdapter2 = bottledGasDistributorsSalePointsFragment2.contactAdapter;
        if (distributorAdapter2 != null) {
            distributorAdapter2.setListeners(bottledGasDistributorsSalePointsFragment2.callDistributorListener, bottledGasDistributorsSalePointsFragment2.contactEmailListener);
        }
        RecyclerView recyclerView2 = bottledGasDistributorsSalePointsFragment2.distributorsRecyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(bottledGasDistributorsSalePointsFragment2.contactAdapter);
        }
    }

    /**
     * Argument order: type, then the fragment.
     */
    public SalePointsObserver(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }
}
