/*
 * Observes PoiDetail values and rebuilds the plan-route POI detail screen from each one. Each
 * emission fills the header title and the shared POI card, colours the alert button by alert
 * state, and sets click listeners. It then replaces the bottom-sheet contents with a detail view
 * chosen by the PoiDetail subtype. The fragment's binding is looked up again on every access.
 * After the detail view is added, its tab layout gets a PlanRouteTabListener, and the tab stored
 * in the fragment's selectedTabPosition is selected again.
 */
package app.planroute;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;
import com.welnevo.welnevo.R;
import com.google.android.material.tabs.TabLayout;

import app.map.entities.PoiDetail;
import app.map.view.BottledGasPoiView;
import app.map.view.CarGarageView;
import app.map.view.PoiDetailView;

import kotlin.NoWhenBranchMatchedException;

public final class PoiDetailBinder<T> implements androidx.lifecycle.Observer {
    public final PlanRoutePoiDetailFragment fragment;

    public PoiDetailBinder(PlanRoutePoiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed LiveData only emits PoiDetail; any other value throws
        // ClassCastException.
        PoiDetail poiDetail = (PoiDetail) obj;
        TextView textView = PlanRoutePoiDetailFragment.getBinding(this.fragment).headerBinding.screenTitle;
        textView.setText(poiDetail.getTitle());
        PoiCardView poiCardView = PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView;
        // 0 is View.VISIBLE, so the card becomes visible once a detail arrives.
        poiCardView.setVisibility(0);
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setPoiBitmap(poiDetail.bitmap);
        // 8 is View.GONE, which hides the anchor on this screen.
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setAnchorVisibility(8);
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setPoiName(poiDetail.getTitle());
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setPoiAddress(poiDetail.getAddress());
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setPoiOpenHours(poiDetail.getOpenHours());
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setPoiPhone(poiDetail.getPhone());
        // Both distance setters receive the same zIndex value.
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setDistance(poiDetail.zIndex);
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setDistanceFromLocation(poiDetail.zIndex);
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setFavChecked(poiDetail.favorite);
        PoiCardView poiCardView2 = PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView;
        boolean z2 = poiDetail.alert;
        // The alert button is made visible for every PoiDetail subtype.
        poiCardView2.alertButton.setVisibility(0);
        // Inverts the alert button colours while the alert is active
        if (z2) {
            // Active state uses a corporateRed fill with white icon and stroke; the else branch
            // swaps the two colours.
            poiCardView2.alertButton.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(poiCardView2.getContext(), R.color.corporateRed)));
            poiCardView2.alertButton.setIconTint(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(poiCardView2.getContext(), R.color.white)));
            poiCardView2.alertButton.setStrokeColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(poiCardView2.getContext(), R.color.white)));
        } else {
            poiCardView2.alertButton.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(poiCardView2.getContext(), R.color.white)));
            poiCardView2.alertButton.setIconTint(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(poiCardView2.getContext(), R.color.corporateRed)));
            poiCardView2.alertButton.setStrokeColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(poiCardView2.getContext(), R.color.corporateRed)));
        }
        // Fresh listeners are built on each emission. The favourite and map listeners capture this
        // poiDetail, while the alert listener reaches the fragment only through this binder.
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setOnFabClickedListener(new PoiFavoriteClickListener(this, poiDetail));
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setOnDistanceClickedListener(new PoiMapClickListener(this, poiDetail));
        PlanRoutePoiDetailFragment.getBinding(this.fragment).poiCardView.setOnAlertClickedListener(new PoiAlertClickListener(this));
        // Clearing the sheet first keeps repeated emissions from stacking detail views.
        PlanRoutePoiDetailFragment.getBinding(this.fragment).sheetLayout.removeAllViews();
        // A single PoiSelectionListener is shared by the service-station detail view and the tab
        // listener.
        PoiSelectionListener poiSelectionListener = new PoiSelectionListener(this);
        Context context2 = this.fragment.getContext();
        // With no context the card is still filled, but the sheet stays empty because it was
        // already cleared.
        if (context2 != null) {
            View poiDetailView;
            // Each handled subtype sets its own header image and builds its own detail view; only
            // the service-station view receives the link callbacks.
            if (poiDetail instanceof PoiDetail.ServiceStationPoiDetail) {
                PlanRoutePoiDetailFragment.getBinding(this.fragment).headerImageView.setImageResource(R.drawable.eess_welnevo);
                poiDetailView = new PoiDetailView(context2, (PoiDetail.ServiceStationPoiDetail) poiDetail, null, 0, poiSelectionListener);
            } else if (poiDetail instanceof PoiDetail.BottledGasStationPoiDetail) {
                PlanRoutePoiDetailFragment.getBinding(this.fragment).headerImageView.setImageResource(R.drawable.gas_welnevo);
                poiDetailView = new BottledGasPoiView(context2, (PoiDetail.BottledGasStationPoiDetail) poiDetail, null, 0);
            } else {
                // Any other PoiDetail subtype throws NoWhenBranchMatchedException, so a new
                // subtype needs its own branch here.
                if (!(poiDetail instanceof PoiDetail.CarRepairPoiDetail)) {
                    throw new NoWhenBranchMatchedException();
                }
                PlanRoutePoiDetailFragment.getBinding(this.fragment).headerImageView.setImageResource(R.drawable.garage_welnevo);
                poiDetailView = new CarGarageView(context2, (PoiDetail.CarRepairPoiDetail) poiDetail, null, 0);
            }
            PlanRoutePoiDetailFragment.getBinding(this.fragment).sheetLayout.addView(poiDetailView);
            // Each detail view must contain a TabLayout with id tabLayout for the listener and tab
            // selection below to work.
            View findViewById = poiDetailView.findViewById(R.id.tabLayout);
            TabLayout tabLayout = (TabLayout) findViewById;
            PlanRouteTabListener planRoutePoiDetailTabListener = new PlanRouteTabListener(this, poiDetail, poiSelectionListener);
            // Registers the tab listener only once
            tabLayout.addOnTabSelectedListener(planRoutePoiDetailTabListener);
            // Restores the previously selected tab
            TabLayout.Tab tab = tabLayout.getTabAt(this.fragment.selectedTabPosition);
            // getTabAt returns null when selectedTabPosition is out of range, for example position
            // 3 in a two-tab view; then no tab is selected.
            if (tab != null) {
                tab.select();
            }
        }
    }
}
