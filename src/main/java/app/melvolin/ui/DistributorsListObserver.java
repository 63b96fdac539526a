/*
 * Switches the distributors screen between a filled list and one of two empty states each time a
 * distributor list is emitted. A non-empty list hides both empty views, shows the RecyclerView and
 * rebinds the fragment's adapter with the data and the call and email listeners. A null or empty
 * list hides the RecyclerView. Depending on the fragment's pendingFlag, it then either shows
 * link-formatted help text with emptySpacePortugal or shows the plain emptyView.
 */
package app.melvolin.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.poi.DistributorAdapter;
import app.map.view.LinkSpanFormatter;
import com.welnevo.app.presentation.fuel_orders.BulkPropaneDistributorsFragment;
import com.welnevo.welnevo.R;
import core.view.MapDataUtilsKt;

import java.util.ArrayList;

public final class DistributorsListObserver<T> implements Observer {

  public final BulkPropaneDistributorsFragment fragment;

public DistributorsListObserver (BulkPropaneDistributorsFragment fragment){
  this.fragment = fragment;
}

@Override
public void onChanged (Object t) {
  // Raw cast: the element type of the list is not checked here.
  ArrayList distributors = (ArrayList) t;
  if (distributors != null && !distributors.isEmpty()) {
    TextView textView = BulkPropaneDistributorsFragment.getBinding(this.fragment).emptyView;
    MapDataUtilsKt.setGone(textView);
    ConstraintLayout view = BulkPropaneDistributorsFragment.getBinding(this.fragment).emptySpacePortugal;
    MapDataUtilsKt.setGone(view);
    RecyclerView recyclerView = BulkPropaneDistributorsFragment.getBinding(this.fragment).distributorsRecyclerView;
    MapDataUtilsKt.setVisible(recyclerView);
    // If the fragment's adapter is still null, the data is not set and setAdapter below receives
    // null.
    DistributorAdapter distributorAdapter = this.fragment.adapter;
    if (distributorAdapter != null) {
      distributorAdapter.setDistributors(distributors);
    }
    DistributorAdapter distributorAdapter2 = this.fragment.adapter;
    if (distributorAdapter2 != null) {
      distributorAdapter2.setListeners(this.fragment.callListener, this.fragment.emailListener);
    }
    RecyclerView recyclerView2 = this.fragment.getBinding().distributorsRecyclerView;
    // Attaching the adapter after updating it makes the RecyclerView use this instance even if it
    // held another one.
    recyclerView2.setAdapter(this.fragment.adapter);
    return;
  }
  BulkPropaneDistributorsFragment bulkPropaneDistributorsFragment = this.fragment;
  // Only this branch makes emptySpacePortugal visible and leaves emptyView as it was; the else
  // branch does the reverse.
  if (bulkPropaneDistributorsFragment.pendingFlag) {
    TextView textView2 = this.fragment.getBinding().infoTextView;
    if (textView2 != null) {
      Context context = this.fragment.getContext();
      if (context != null) {
        // The span makes the marked parts of the call_to_find_distributors text clickable;
        // LinkMovementMethod is needed for taps on them to register.
        BulkPropaneLinkSpan bulkPropaneLinkSpan = new BulkPropaneLinkSpan(context, textView2, this.fragment);
        LinkSpanFormatter linkSpanFormatter = new LinkSpanFormatter();
        String string = this.fragment.getString(R.string.call_to_find_distributors);
        textView2.setText(linkSpanFormatter.applyLinkSpans(string, bulkPropaneLinkSpan));
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        // Colour 0 is transparent, so a tapped link gets no highlight background.
        textView2.setHighlightColor(0);
      }
    }
    ConstraintLayout view2 = BulkPropaneDistributorsFragment.getBinding(this.fragment).emptySpacePortugal;
    MapDataUtilsKt.setVisible(view2);
  } else {
    TextView textView3 = BulkPropaneDistributorsFragment.getBinding(bulkPropaneDistributorsFragment).emptyView;
    MapDataUtilsKt.setVisible(textView3);
  }
  // Reached for every null or empty list, whichever empty state was chosen above.
  RecyclerView recyclerView3 = BulkPropaneDistributorsFragment.getBinding(this.fragment).distributorsRecyclerView;
  MapDataUtilsKt.setGone(recyclerView3);
}
}
