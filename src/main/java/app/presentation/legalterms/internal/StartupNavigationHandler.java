/*
 * Picks the next destination once the privacy policy result arrives. On success it goes to the
 * startup destination when the current policy version is accepted, and to privacy terms otherwise.
 * An error also goes to privacy terms. Both paths hide progress first; any other result type
 * navigates nowhere and leaves progress shown.
 */
package app.presentation.legalterms.internal;

import com.welnevo.welnevo.R;

import app.livedata.event.Result;
import app.nav.NavigationViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.navigation.ActionOnlyNavDirections;

public final class StartupNavigationHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final LegalTermsViewModel viewModel;
    
    public StartupNavigationHandler(LegalTermsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result result) {
        Result<String> useCaseResult = (Result<String>) result;
        NavigationViewModel routing;

        Intrinsics.checkNotNullParameter(useCaseResult, "useCaseResult");
        if (useCaseResult instanceof Result.Success) {
            viewModel.hideProgress();
            // Acceptance comes from the checker, not from the result's string value.
            if (viewModel.privacyPolicyVersionCheckerUseCase.isCurrentVersionAccepted()) {
                routing = viewModel.routing;
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.actionStartupDest);
                Intrinsics.checkNotNullExpressionValue(directions, "LegalTermsFragmentDirections.actionStartupDest()");
                routing.navigate(directions);
            } else {
                routing = viewModel.routing;
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.actionPrivacyTermsDest);
                Intrinsics.checkNotNullExpressionValue(directions, "LegalTermsFragmentDirect\u2026.actionPrivacyTermsDest()");
                routing.navigate(directions);
            }
        } else if (useCaseResult instanceof Result.Error) {
            // A failed load is handled like an unaccepted version, so the user is sent to the
            // privacy terms rather than past them.
            viewModel.hideProgress();
            routing = viewModel.routing;
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.actionPrivacyTermsDest);
            Intrinsics.checkNotNullExpressionValue(directions, "LegalTermsFragmentDirect\u2026.actionPrivacyTermsDest()");
            routing.navigate(directions);
        }
        return Unit.INSTANCE;
    }
}
