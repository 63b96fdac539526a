/*
 * Turns a tap on a home-options menu item into a navigation, picked by the integer action given at
 * construction. Every branch reaches the target fragment's presenter through requireViewModel and
 * navigates with that presenter's routing. The three order branches first store a GasType on
 * melvoLinInfoUseCase, so the destination flow starts with that order type. The heating branch
 * also picks one of two destinations based on the session user.
 */
package com.welnevo.app.presentation.home_options;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import app.home.options.HomeOptionsPresenter;
import app.bills.model.GasType;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    // 0 my expenses, 1 bills, 2 bottled gas, 3 bulk propane, 4 heating oil, 5 orders history
    public final int action;
    /**
     * Declared as Object but cast to HomeOptionsFragment in every branch, so any other type throws
     * ClassCastException on click.
     */
    public final Object target;

    public OptionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // An action outside 0 to 5 reaches the final else and throws a NullPointerException. A
        // null routing on the presenter does the same in every branch.
        int action = this.action;
        if (action == 0) {
            // Uses the presenter's routing field, not the fragment's own routing.
            NavigationViewModel navigationViewModel = HomeOptionsFragment.requireViewModel((HomeOptionsFragment) this.target).routing;
            if (navigationViewModel != null) {
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_HomeOptionsDest_to_MyExpensesDest);
                // A constructor result is never null, so this check always passes.
                Intrinsics.checkNotNullExpressionValue(directions, "HomeOptionsFragmentDirec…onsDestToMyExpensesDest()");
                navigationViewModel.navigate(directions);
                return;
            }
            throw null;
        } else if (action == 1) {
            NavigationViewModel navigationViewModel2 = HomeOptionsFragment.requireViewModel((HomeOptionsFragment) this.target).routing;
            if (navigationViewModel2 != null) {
                ActionOnlyNavDirections directions2 = new ActionOnlyNavDirections(R.id.action_HomeOptionsDest_to_BillsDest);
                Intrinsics.checkNotNullExpressionValue(directions2, "HomeOptionsFragmentDirec…eOptionsDestToBillsDest()");
                navigationViewModel2.navigate(directions2);
                return;
            }
            throw null;
        } else if (action == 2) {
            HomeOptionsPresenter requireViewModel = HomeOptionsFragment.requireViewModel((HomeOptionsFragment) this.target);
            GasType gasType = GasType.BOTTLED_GAS;
            // The order type is stored before navigating, so it is already set when the flow
            // starts.
            requireViewModel.melvoLinInfoUseCase.setOrderType(gasType);
            NavigationViewModel navigationViewModel3 = requireViewModel.routing;
            if (navigationViewModel3 != null) {
                ActionOnlyNavDirections directions3 = new ActionOnlyNavDirections(R.id.action_HomeOptionsDest_to_RequestFuelsFlow);
                Intrinsics.checkNotNullExpressionValue(directions3, "HomeOptionsFragmentDirec…sDestToRequestFuelsFlow()");
                navigationViewModel3.navigate(directions3);
                return;
            }
            throw null;
        } else if (action == 3) {
            HomeOptionsPresenter requireViewModel2 = HomeOptionsFragment.requireViewModel((HomeOptionsFragment) this.target);
            GasType gasType2 = GasType.BULK_PROPANE;
            // Same steps as the bottled gas branch, but with BULK_PROPANE and the bulk propane
            // flow.
            requireViewModel2.melvoLinInfoUseCase.setOrderType(gasType2);
            NavigationViewModel navigationViewModel4 = requireViewModel2.routing;
            if (navigationViewModel4 != null) {
                ActionOnlyNavDirections directions4 = new ActionOnlyNavDirections(R.id.action_HomeOptionsDest_to_BulkPropaneFlow);
                Intrinsics.checkNotNullExpressionValue(directions4, "HomeOptionsFragmentDirec…nsDestToBulkPropaneFlow()");
                navigationViewModel4.navigate(directions4);
                return;
            }
            throw null;
        } else if (action == 4) {
            HomeOptionsPresenter requireViewModel3 = HomeOptionsFragment.requireViewModel((HomeOptionsFragment) this.target);
            GasType gasType3 = GasType.HEATING_GAS;
            requireViewModel3.melvoLinInfoUseCase.setOrderType(gasType3);
            // Example: a logged user whose hasAccessToHeatingMelvoLin is true goes to
            // HeatingOilFlowWithHowToReceive. No user, or a user without that access, goes to
            // HeatingOilFlow. The order type is set in both cases.
            User user = requireViewModel3.sessionUseCase.getUser();
            if (user == null || !user.hasAccessToHeatingMelvoLin()) {
                NavigationViewModel navigationViewModel5 = requireViewModel3.routing;
                if (navigationViewModel5 != null) {
                    ActionOnlyNavDirections directions5 = new ActionOnlyNavDirections(R.id.action_HomeOptionsDest_to_HeatingOilFlow);
                    Intrinsics.checkNotNullExpressionValue(directions5, "HomeOptionsFragmentDirec…onsDestToHeatingOilFlow()");
                    navigationViewModel5.navigate(directions5);
                    return;
                }
                throw null;
            }
            NavigationViewModel navigationViewModel6 = requireViewModel3.routing;
            if (navigationViewModel6 != null) {
                ActionOnlyNavDirections directions6 = new ActionOnlyNavDirections(R.id.action_HomeOptionsDest_to_HeatingOilFlowWithHowToReceive);
                Intrinsics.checkNotNullExpressionValue(directions6, "HomeOptionsFragmentDirec…OilFlowWithHowToReceive()");
                navigationViewModel6.navigate(directions6);
                return;
            }
            throw null;
        } else if (action == 5) {
            NavigationViewModel navigationViewModel7 = HomeOptionsFragment.requireViewModel((HomeOptionsFragment) this.target).routing;
            if (navigationViewModel7 != null) {
                ActionOnlyNavDirections directions7 = new ActionOnlyNavDirections(R.id.action_HomeOptionsDest_to_OrdersHistoryFlow);
                Intrinsics.checkNotNullExpressionValue(directions7, "HomeOptionsFragmentDirec…DestToOrdersHistoryFlow()");
                navigationViewModel7.navigate(directions7);
                return;
            }
            throw null;
        } else {
            throw null;
        }
    }
}
