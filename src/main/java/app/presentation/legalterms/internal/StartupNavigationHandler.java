package app.presentation.legalterms.internal;

import com.welnevo.welnevo.R;

import app.shared.platform.domain.result.Result;
import app.nav.NavigationViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Picks the destination after the startup use case completes. Only a success whose privacy policy
 * version is accepted goes to the startup destination.
 */
public final class StartupNavigationHandler extends Lambda implements Function1<Result<? extends String>, Unit> {
    public final LegalTermsViewModel viewModel;
    
    public StartupNavigationHandler(LegalTermsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result result) {
        Result<String> useCaseResult = (Result<String>) result;
        NavigationViewModel routing;

        Intrinsics.e(useCaseResult, "useCaseResult");
        if (useCaseResult instanceof Result.Success) {
            viewModel.hideProgress();
            // A success with an unaccepted version takes the same route as an error.
            if (viewModel.privacyPolicyVersionCheckerUseCase.isVersionAccepted()) {
                routing = viewModel.routing;
                t1.v.a directions = new t1.v.a(R.id.actionStartupDest);
                Intrinsics.d(directions, "LegalTermsFragmentDirections.actionStartupDest()");
                routing.navigate(directions);
            } else {
                routing = viewModel.routing;
                t1.v.a directions = new t1.v.a(R.id.actionPrivacyTermsDest);
                Intrinsics.d(directions, "LegalTermsFragmentDirect\u2026.actionPrivacyTermsDest()");
                routing.navigate(directions);
            }
        } else if (useCaseResult instanceof Result.Error) {
            viewModel.hideProgress();
            routing = viewModel.routing;
            t1.v.a directions = new t1.v.a(R.id.actionPrivacyTermsDest);
            Intrinsics.d(directions, "LegalTermsFragmentDirect\u2026.actionPrivacyTermsDest()");
            routing.navigate(directions);
        }
        return Unit.INSTANCE;
    }
}
