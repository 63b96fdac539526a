/*
 * Maps an observed Boolean progress flag onto the onboarding fragment's progress indicator,
 * showing it for true and hiding it for false.
 */
package app.onboarding;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.onboarding.OnboardingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingProgressObserver<T> implements Observer<T> {
    public final OnboardingFragment fragment;

    public OnboardingProgressObserver(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(T it) {
        Boolean progress = (Boolean) it;
        // A null flag fails this check and throws instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        if (progress.booleanValue()) {
            OnboardingFragment.accessShowProgressIndicator(this.fragment);
        } else {
            OnboardingFragment.accessHideProgressIndicator(this.fragment);
        }
    }
}
