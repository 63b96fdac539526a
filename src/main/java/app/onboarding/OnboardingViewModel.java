/*
 * Onboarding screen state that holds the local data holder, the routing helper and the country
 * change use case supplied by its factory. Opening the legal terms writes a stored app version
 * code and then navigates from the root to the legal terms destination.
 */
package app.onboarding;

import android.content.Context;

import androidx.navigation.ActionOnlyNavDirections;

import com.welnevo.welnevo.R;

import app.poi.usecases.ChangeCountryUseCase;
import app.poi.usecases.LocalDataSourceHolder;
import app.presentation.base.BaseScreen;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModel extends BaseScreen {
    public final LocalDataSourceHolder onBoardingUseCase;
    public final OnboardingRouting routingOnboarding;
    public final ChangeCountryUseCase changeCountryUseCase;

    public OnboardingViewModel(Context context, LocalDataSourceHolder onBoardingUseCase, OnboardingRouting routingOnboarding, ChangeCountryUseCase changeCountryUseCase) {
        // The base class receives only the context, with null as its second argument.
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onBoardingUseCase, "onBoardingUseCase");
        Intrinsics.checkNotNullParameter(routingOnboarding, "routingOnboarding");
        Intrinsics.checkNotNullParameter(changeCountryUseCase, "changeCountryUseCase");
        this.onBoardingUseCase = onBoardingUseCase;
        this.routingOnboarding = routingOnboarding;
        this.changeCountryUseCase = changeCountryUseCase;
    }

    public final void openLegalTerms() {
        // The version code is written before navigating, so it is already stored when the legal
        // terms destination opens.
        this.onBoardingUseCase.localDataSource.setAppVersionCode(65);
        this.routingOnboarding.navigateFromRoot(new ActionOnlyNavDirections(R.id.actionLegalTermsDest));
    }
}
