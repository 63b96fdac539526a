/*
 * Switches the bills screen between an empty state and a populated list each time the bills
 * LiveData changes. A null or empty list shows the amount text and hides the content, footer and
 * list. Otherwise those visibilities are reversed and the fragment's adapter is refilled with the
 * new items. Each view and the adapter is read from the fragment and may be null, in which case
 * only that step is skipped.
 */
package app.bills;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.bills.list.BillsAdapter;
import com.welnevo.app.presentation.bills.BillsFragment;

import java.util.Collection;
import java.util.List;

public final class BillsListObserver<T> implements Observer {
    public final BillsFragment fragment;

    @Override
    public void onChanged(Object o) {
        // Null is handled like an empty list, which covers the null posted by BillsListHandler
        // when loading fails.
        Collection bills = (List) o;
        if (bills == null || bills.isEmpty()) {
            TextView amountText = fragment.amountText;
            if (amountText != null) {
                amountText.setVisibility(View.VISIBLE);
            }
            LinearLayout contentLayout = fragment.contentLayout;
            if (contentLayout != null) {
                contentLayout.setVisibility(View.GONE);
            }
            View footerView = fragment.footerView;
            if (footerView != null) {
                footerView.setVisibility(View.GONE);
            }
            ViewGroup recyclerView = fragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            TextView amountText = fragment.amountText;
            if (amountText != null) {
                amountText.setVisibility(View.GONE);
            }
            LinearLayout contentLayout = fragment.contentLayout;
            if (contentLayout != null) {
                contentLayout.setVisibility(View.VISIBLE);
            }
            View footerView = fragment.footerView;
            if (footerView != null) {
                footerView.setVisibility(View.VISIBLE);
            }
            ViewGroup recyclerView = fragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            BillsAdapter billsAdapter = fragment.billsAdapter;
            if (billsAdapter != null) {
                // Clearing before addAll replaces the items instead of appending to them, and
                // notifyDataSetChanged then redraws every row.
                billsAdapter.items.clear();
                billsAdapter.items.addAll(bills);
                billsAdapter.notifyDataSetChanged();
            }
            RecyclerView billsRecyclerView = fragment.recyclerView;
            if (billsRecyclerView != null) {
                // Attaching the adapter after it is refilled also covers a list view that had no
                // adapter set yet.
                billsRecyclerView.setAdapter(fragment.billsAdapter);
            }
        }
    }

    public BillsListObserver(BillsFragment fragment) {
        this.fragment = fragment;
    }
}
