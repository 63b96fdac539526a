package app.planroute;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;

import app.alert.content.AlertContent;

/**
 * Forwards every AlertContent, including null, unchanged to the detail fragment's showAlert.
 */
public final class RouteResultObserver<T> implements Observer<AlertContent> {
    public final PlanRouteDetailFragment fragment;

    public RouteResultObserver(PlanRouteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AlertContent alertContent) {
        this.fragment.showAlert(alertContent);
    }
}
