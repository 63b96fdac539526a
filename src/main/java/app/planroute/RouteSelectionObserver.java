package app.planroute;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.plan_route.PlanRouteMainFragment;

import app.alert.content.AlertContent;

/**
 * Forwards every AlertContent, including null, unchanged to the main fragment's showAlert.
 */
public final class RouteSelectionObserver<T> implements Observer<AlertContent> {
    public final PlanRouteMainFragment fragment;

    public RouteSelectionObserver(PlanRouteMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AlertContent alertContent) {
        this.fragment.showAlert(alertContent);
    }
}
