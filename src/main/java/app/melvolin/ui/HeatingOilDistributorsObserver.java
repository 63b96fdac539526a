/*
 * Switches the heating oil distributors screen between the list and one of two empty states each
 * time the observed distributor list changes. A non-empty list hides both empty views, shows the
 * RecyclerView and hands the data and the fragment's call and email listeners to the fragment's
 * adapter. A null or empty list hides the RecyclerView and shows either emptySpacePortugal, with a
 * tappable link title, or the plain emptyView, depending on the fragment's pendingFlag. All state
 * is read from the fragment at call time, so the result depends on its binding, adapter and flag
 * at that moment.
 */
package app.melvolin.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.EmptyStateListBinding;
import app.map.view.LinkSpanFormatter;
import app.presentation.poi.DistributorAdapter;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.presentation.fuel_orders.HeatingOilDistributorsFragment;
import com.welnevo.welnevo.R;

import java.util.ArrayList;

/**
 * Observer for the heating oil distributors list.
 */
public final class HeatingOilDistributorsObserver<T> implements Observer {
    public final HeatingOilDistributorsFragment fragment;

    public HeatingOilDistributorsObserver(HeatingOilDistributorsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the distributors list, or an empty state (with link spans when pendingFlag is set) when there are none.
     */
    @Override
    public void onChanged(Object o) {
        // The raw cast accepts null, and the null check below treats null the same as an empty
        // list.
        ArrayList distributors = (ArrayList) o;
        if (distributors != null && (!distributors.isEmpty())) {
            TextView textView = HeatingOilDistributorsFragment.bindingOf(fragment).emptyView;
            CampaignMediaUtilsKt.setGone(textView);
            ConstraintLayout constraintLayout = HeatingOilDistributorsFragment.bindingOf(fragment).emptySpacePortugal;
            CampaignMediaUtilsKt.setGone(constraintLayout);
            RecyclerView recyclerView = HeatingOilDistributorsFragment.bindingOf(fragment).distributorsRecyclerView;
            CampaignMediaUtilsKt.setVisible(recyclerView);
            HeatingOilDistributorsFragment fragment1 = fragment;
            // A null adapter skips both the data and listener updates, yet it is still set on the
            // RecyclerView below, which leaves the list with no adapter.
            DistributorAdapter distributorAdapter = fragment1.adapter;
            if (distributorAdapter != null) {
                distributorAdapter.setDistributors(distributors);
            }
            DistributorAdapter distributorAdapter2 = fragment1.adapter;
            if (distributorAdapter2 != null) {
                // Listeners are re-attached on every non-empty update, after the data is set.
                distributorAdapter2.setListeners(fragment1.callListener, fragment1.emailListener);
            }
            RecyclerView recyclerView2 = ((EmptyStateListBinding) fragment1.getBinding()).distributorsRecyclerView;
            // Setting the adapter again makes the RecyclerView use the current fragment.adapter
            // even if the field was replaced since the last update.
            recyclerView2.setAdapter(fragment1.adapter);
        } else {
            if (fragment.pendingFlag) {
                TextView textView2 = ((EmptyStateListBinding) fragment.getBinding()).titleText;
                if (textView2 != null) {
                    // Without a Context, for example once the fragment is detached, the title
                    // keeps its previous text, but emptySpacePortugal is still shown below.
                    Context context = fragment.getContext();
                    if (context != null) {
                        HeatingOilDistributorsLinkSpan heatingOilDistributorsLinkSpan = new HeatingOilDistributorsLinkSpan(context, textView2, fragment);
                        LinkSpanFormatter linkSpanFormatter = new LinkSpanFormatter();
                        String string = fragment.getString(R.string.call_to_find_distributors);
                        // applyLinkSpans inserts clickable spans, built by
                        // HeatingOilDistributorsLinkSpan, into the call_to_find_distributors text.
                        textView2.setText(linkSpanFormatter.applyLinkSpans(string, heatingOilDistributorsLinkSpan));
                        // Spans are only clickable once LinkMovementMethod is set on the TextView.
                        textView2.setMovementMethod(LinkMovementMethod.getInstance());
                        // A transparent highlight stops the tapped span from being tinted.
                        textView2.setHighlightColor(Color.TRANSPARENT);
                    }
                }
                ConstraintLayout constraintLayout2 = HeatingOilDistributorsFragment.bindingOf(fragment).emptySpacePortugal;
                CampaignMediaUtilsKt.setVisible(constraintLayout2);
            } else {
                TextView textView3 = HeatingOilDistributorsFragment.bindingOf(fragment).emptyView;
                CampaignMediaUtilsKt.setVisible(textView3);
            }
            RecyclerView recyclerView3 = HeatingOilDistributorsFragment.bindingOf(fragment).distributorsRecyclerView;
            // Both empty-state paths hide the list.
            CampaignMediaUtilsKt.setGone(recyclerView3);
        }
    }
}
