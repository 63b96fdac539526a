/*
 * Reacts to the bill-type list LiveData by toggling the same empty and populated views as
 * BillsListObserver and, when there are entries, by building the filter spinner. A new
 * ArrayAdapter over the list is stored on the fragment, where SelectedBusinessObserver later looks
 * up positions. That adapter is attached to the spinner together with a BillTypeSpinnerListener.
 */
package app.bills;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.bills.BillsFragment;
import com.welnevo.welnevo.R;

import java.util.List;

public final class BusinessesObserver<T> implements Observer {
    public final BillsFragment fragment;

    @Override
    public void onChanged(Object o) {
        List businesses = (List) o;
        // Null arrives when loading the types failed. Both null and an empty list show the amount
        // text and hide the content, footer and list.
        if (businesses == null || businesses.isEmpty()) {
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
            Context context = fragment.getContext();
            // getContext returns null when the fragment is not attached; then the adapter is not
            // rebuilt and the spinner keeps its previous one.
            if (context != null) {
                fragment.spinnerAdapter = new ArrayAdapter<>(context, R.layout.item_form_spinner, businesses);
                fragment.spinnerAdapter.setDropDownViewResource(R.layout.item_form_dropdown);
                Spinner spinner = fragment.spinner;
                if (spinner != null) {
                    spinner.setAdapter(fragment.spinnerAdapter);
                }
            }
            Spinner spinner = fragment.spinner;
            if (spinner != null) {
                // The listener is set after the adapter, and a fresh listener replaces the
                // previous one on every non-empty update.
                spinner.setOnItemSelectedListener(new BillTypeSpinnerListener(fragment));
            }
        }
    }

    public BusinessesObserver(BillsFragment fragment) {
        this.fragment = fragment;
    }
}
