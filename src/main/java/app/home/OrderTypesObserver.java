package app.home;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.presentation.home.HomeFragment;

import java.util.List;

import androidx.lifecycle.Observer;

/**
 * Rebuilds the order option grid on every emission.
 */
public final class OrderTypesObserver<T> implements Observer {
    public final HomeFragment fragment;

    public OrderTypesObserver(HomeFragment homeFragment) {

        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        Context context = this.fragment.getContext();
        int spanCount = Math.max(1, list.size());
        // The span count equals the list size, so all options share one row. An empty list gets a
        // span count of 1, since GridLayoutManager rejects 0.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        RecyclerView recyclerView = HomeFragment.getBinding(this.fragment).orderRecyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = HomeFragment.getBinding(this.fragment).orderRecyclerView;
        recyclerView2.setAdapter(new HomeFragment.OrderOptionsAdapter(list, new OrderTypeHandler(this)));
    }
}
