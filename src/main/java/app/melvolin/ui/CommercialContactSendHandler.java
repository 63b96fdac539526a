/*
 * Callback for sending the distributor contact request. It hides the view model's progress first;
 * a success then opens the contact confirmation screen, and an error raises an error event with a
 * localized failure message.
 */
package app.melvolin.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import com.welnevo.app.domain.entities.fuel_order.DistributorContactResponse;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommercialContactSendHandler extends Lambda<Unit> implements Function1<Result<?extends DistributorContactResponse>, Unit> {
    public final CommercialContactViewModel viewModel;

    @Override
    public Unit invoke(Result<?extends DistributorContactResponse> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // Runs before the branch, so the progress goes away whatever the outcome.
        this.viewModel.hideProgress();
        if (result instanceof Result.Success) {
            CommercialContactViewModel commercialContactViewModel = this.viewModel;
            NavigationViewModel navigationViewModel = commercialContactViewModel.commercialContactRouting;
            // ActionOnlyNavDirections carries only the action id and no arguments, so the
            // confirmation screen receives nothing from the response.
            NavDirections navDirections = new ActionOnlyNavDirections(R.id.action_to_CommercialContactConfirmationDest);
            Intrinsics.checkNotNullExpressionValue(navDirections, "CommercialContactFragmen\u2026ContactConfirmationDest()");
            navigationViewModel.navigate(navDirections);
        } else if (result instanceof Result.Error) {
            CommercialContactViewModel commercialContactViewModel2 = this.viewModel;
            // The error's own message is dropped: the user sees the contact_sent_fail string,
            // while the error type marks the event as a contact distributor failure.
            BaseViewModel.showErrorEvent$default(commercialContactViewModel2, TrackingTarget.APP, ErrorType.REQUEST_CONTACT_DISTRIBUTOR_ERROR, commercialContactViewModel2.context.getString(R.string.contact_sent_fail), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }

    public CommercialContactSendHandler(CommercialContactViewModel commercialContactViewModel) {
        super(1);
        this.viewModel = commercialContactViewModel;
    }
}
