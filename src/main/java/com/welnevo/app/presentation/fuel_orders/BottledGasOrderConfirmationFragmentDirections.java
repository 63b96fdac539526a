package com.welnevo.app.presentation.fuel_orders;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnevo.welnevo.R;

/**
 * Navigation actions that leave the bottled gas order confirmation screen; the one to the orders
 * history carries no arguments.
 */
public class BottledGasOrderConfirmationFragmentDirections {

    private BottledGasOrderConfirmationFragmentDirections() {
    }

    public static NavDirections actionBottledGasOrderConfirmationToOrdersHistoryFlow() {
        return new ActionOnlyNavDirections(R.id.action_BottledGasOrderConfirmation_to_OrdersHistoryFlow);
    }
}
