/*
 * Switches the order history screen between an empty-state message and the orders list. A null or
 * empty list hides the list and shows the message. Otherwise the message is hidden, the list is
 * shown, and the adapter's items are replaced by a leading EmptyHolder followed by the orders.
 */
package app.melvolin.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.melvolin.ui.model.EmptyHolder;
import app.presentation.poi.OrdersAdapter;
import app.util.CampaignMediaUtilsKt;
import com.welnevo.app.presentation.fuel_orders.HistoryOrdersFragment;

import java.util.List;

public final class HistoryOrdersObserver<T> implements Observer {

  public final HistoryOrdersFragment fragment;

  public HistoryOrdersObserver(HistoryOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object obj) {
    List it = (List) obj;
    // Each view is null-checked on its own, so a partly bound fragment still gets whichever
    // updates apply.
    if (it == null || it.isEmpty()) {
      RecyclerView ordersList = fragment.recyclerView;
      if (ordersList != null) {
        CampaignMediaUtilsKt.setGone(ordersList);
      }
      TextView placeholder = fragment.messageView;
      if (placeholder != null) {
        CampaignMediaUtilsKt.setVisible(placeholder);
        return;
      }
      return;
    }
    TextView placeholder2 = fragment.messageView;
    if (placeholder2 != null) {
      CampaignMediaUtilsKt.setGone(placeholder2);
    }
    RecyclerView ordersList2 = fragment.recyclerView;
    if (ordersList2 != null) {
      CampaignMediaUtilsKt.setVisible(ordersList2);
    }
    HistoryOrdersFragment ordersFragment =
        fragment;
    OrdersAdapter adapter =
        ordersFragment.adapter;
    if (adapter != null) {
      adapter.items.clear();
      // The EmptyHolder takes position 0, so the first order sits at adapter position 1; for
      // example, three orders give four items.
      adapter.items.add(new EmptyHolder());
      adapter.items.addAll(it);
      adapter.notifyDataSetChanged();
    }
    RecyclerView ordersList3 = ordersFragment.recyclerView;
    if (ordersList3 != null) {
      // The adapter is set on the list on every non-empty update, even when it was already
      // attached.
      ordersList3.setAdapter(ordersFragment.adapter);
    }
  }
}
