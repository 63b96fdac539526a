/*
 * Callback handed to the order options list that turns a chosen GasType into a stored order type
 * and a navigation. It looks up the fragment's HomeViewModel, records the type on
 * melvoLinUserDataInfoUseCase, then tells homeRouting to navigate from the root to the matching
 * destination. For heating gas the destination also depends on the session user.
 */
package app.home;

import app.bills.model.GasType;
import app.nav.NavigationViewModel;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.presentation.home.HomeFragment;
import com.welnevo.welnevo.R;

public final class OrderTypeHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<GasType, kotlin.Unit> {
    public final OrderTypesObserver owner;

    public OrderTypeHandler(OrderTypesObserver orderTypesObserver) {
        // Arity 1 for the Kotlin Lambda base, matching the single GasType argument.
        super(1);
        this.owner = orderTypesObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(GasType gasType) {
        boolean z;
        GasType gasType2 = gasType;
        HomeViewModel viewModel = HomeFragment.getViewModel(this.owner.fragment);
        // Branches follow enum position, not the constant itself, so reordering GasType constants
        // would change each choice's route. Position 0 goes to the fuels request, 1 to propane and
        // 2 to heating oil; any other position does nothing and still returns Unit.
        int ordinal = gasType2.ordinal();
        if (ordinal == 0) {
            // The order type is set before navigating, so it is already stored when the
            // destination opens.
            viewModel.melvoLinUserDataInfoUseCase.setOrderType(GasType.BOTTLED_GAS);
            NavigationViewModel navigationViewModel = viewModel.homeRouting;
            androidx.navigation.ActionOnlyNavDirections route = new androidx.navigation.ActionOnlyNavDirections(R.id.action_anywhere_to_requestFuels);
            navigationViewModel.navigateFromRoot(route);
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                viewModel.melvoLinUserDataInfoUseCase.setOrderType(GasType.HEATING_GAS);
                User user = viewModel.sessionUseCase.getUser();
                // A null user counts as having no heating access and gets the plain heating oil
                // route.
                if (user == null || !user.hasAccessToHeatingMelvoLin()) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    NavigationViewModel navigationViewModel3 = viewModel.homeRouting;
                    androidx.navigation.ActionOnlyNavDirections route3 = new androidx.navigation.ActionOnlyNavDirections(R.id.action_anywhere_to_requestHeatingOilFlowWithHowToReceive);
                    navigationViewModel3.navigateFromRoot(route3);
                } else {
                    NavigationViewModel navigationViewModel4 = viewModel.homeRouting;
                    androidx.navigation.ActionOnlyNavDirections route4 = new androidx.navigation.ActionOnlyNavDirections(R.id.action_anywhere_to_requestHeatingOil);
                    navigationViewModel4.navigateFromRoot(route4);
                }
            }
        } else {
            viewModel.melvoLinUserDataInfoUseCase.setOrderType(GasType.BULK_PROPANE);
            NavigationViewModel navigationViewModel5 = viewModel.homeRouting;
            androidx.navigation.ActionOnlyNavDirections route5 = new androidx.navigation.ActionOnlyNavDirections(R.id.action_anywhere_to_requestPropane);
            navigationViewModel5.navigateFromRoot(route5);
        }
        return kotlin.Unit.INSTANCE;
    }
}
