/*
 * Forwards each value from an observed LiveData to the onboarding fragment as an alert. The value
 * is cast to AlertContent, so the stream must carry only alerts.
 */
package app.onboarding;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.onboarding.OnboardingFragment;

import app.alert.content.AlertContent;

public final class OnboardingCountryObserver<T> implements Observer<T> {
    public final OnboardingFragment fragment;

    public OnboardingCountryObserver(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(T result) {
        OnboardingFragment.accessShowAlert(this.fragment, (AlertContent) result);
    }
}
