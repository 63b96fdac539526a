/*
 * Hands a chosen destination to the route selector child fragment, both as its destinationPlace
 * and as the text of its destination field, then clears the destination in the places data source
 * so it is applied once.
 */
package app.planroute;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.presentation.plan_route.PlanRouteMainFragment;
import com.welnevo.app.presentation.plan_route.widgets.RouteSelectorFragment;
import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationObserver implements Observer<CustomPlace> {
    public final PlanRouteMainFragment fragment;

    public DestinationObserver(PlanRouteMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CustomPlace destination) {
        // A null value is ignored; null is also what setDestination(null) below stores.
        if (destination != null) {
            Fragment fragment = this.fragment.getChildFragmentManager().findFragmentById(R.id.routeSelectorFragment);
            // If the child is missing or is another fragment type, the UI is not updated, but the
            // destination is still cleared below.
            RouteSelectorFragment selectorFragment = (fragment instanceof RouteSelectorFragment) ? (RouteSelectorFragment) fragment : null;
            if (selectorFragment != null) {
                Intrinsics.checkNotNullParameter(destination, "destination");
                selectorFragment.destinationPlace = destination;
                EditText editText = selectorFragment.destinationPointEditText;
                // The field can be null while the child's view is not created; destinationPlace is
                // set regardless.
                if (editText != null) {
                    editText.setText(destination.getName());
                }
            }
            PlanRouteMainViewModel viewModel = PlanRouteMainFragment.getViewModel(this.fragment);
            viewModel.selectedPlacesUseCase.placesLocalDataSource.setDestination(null);
        }
    }
}
