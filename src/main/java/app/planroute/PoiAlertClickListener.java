/*
 * Handles a tap on the alert button of the plan-route POI card and turns it into an alert toggle
 * when background location access allows it. On API level 29 and above it checks the permission
 * itself. If the permission is granted it toggles at once; otherwise it posts an explanatory alert
 * through the view model's alert events instead of toggling. Below API 29 it hands a callback to
 * the fragment's permission request helper, and that callback performs the toggle. The fragment is
 * reached through the owning PoiDetailBinder.
 */
package app.planroute;

import android.content.Context;
import android.os.Build;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;
import com.welnevo.welnevo.R;

import app.alert.content.AlertContent;
import app.presentation.base.BaseViewModel;

public final class PoiAlertClickListener implements PoiCardView.AlertClickListener {
    public final PoiDetailBinder owner;

    public PoiAlertClickListener(PoiDetailBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onAlertClicked() {
        if (Build.VERSION.SDK_INT >= 29) {
            Context context = this.owner.fragment.getContext();
            // Without a context, for example when the fragment is not attached, the tap is ignored
            // and nothing is shown.
            if (context != null) {
                // A result of 0 is PackageManager.PERMISSION_GRANTED, so any other result leads to
                // the explanation branch.
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0) {
                    PlanRoutePoiDetailFragment.getViewModel(this.owner.fragment).togglePoiAlert();
                } else {
                    // Explains why background location is needed before asking for it
                    BaseViewModel viewModel = PlanRoutePoiDetailFragment.getViewModel(this.owner.fragment);
                    // No toggle happens on this path; only the explanation alert is emitted.
                    AlertContent alertContent = new AlertContent(49785, null, viewModel.getString(R.string.background_location_explanation_title), viewModel.getString(R.string.background_location_explanation), null, R.drawable.ic_enable_location, 0, viewModel.getString(R.string.to_continue), null, null, 0, 1792);
                    viewModel._alertEvents.setValue(alertContent);
                }
            }
        } else {
            // Zero-argument Kotlin callback, matching the arity 0 passed to Lambda; it resolves
            // the view model when invoked, not when it is created.
            final class BackgroundPermissionAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
                BackgroundPermissionAction() {
                    super(0);
                }

                @Override
                public kotlin.Unit invoke() {
                    PlanRoutePoiDetailFragment.getViewModel(PoiAlertClickListener.this.owner.fragment).togglePoiAlert();
                    return kotlin.Unit.INSTANCE;
                }
            }
            PlanRoutePoiDetailFragment.requestBackgroundLocationPermission(this.owner.fragment, new BackgroundPermissionAction());
        }
    }
}
