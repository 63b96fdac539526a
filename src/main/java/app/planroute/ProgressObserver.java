package app.planroute;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a Boolean progress flag: true shows the progress indicator and false hides it. A null value
 * throws at the check.
 */
public final class ProgressObserver<T> implements Observer<Boolean> {
    public final PlanRoutePoiDetailFragment fragment;

    public ProgressObserver(PlanRoutePoiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean progress) {
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        if (progress) {
            this.fragment.showProgressIndicator();
            return;
        }
        this.fragment.dismissProgressIndicator();
    }
}
