/*
 * Routes clicks from the onboarding screen's two buttons to an OnboardingFragment, and the index
 * given at construction picks the behaviour. Index 0 moves the pager one slide forward, or opens
 * the legal terms when the pager is already on the last slide. Index 1 always opens the legal
 * terms. Any other index ends in a thrown exception.
 */
package com.welnevo.app.presentation.onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.onboarding.OnboardingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click, and only 0 and 1 are handled.
     */
    public final int index;
    /**
     * Always cast to OnboardingFragment, so it must be that fragment or the click fails with a
     * ClassCastException.
     */
    public final Object each;

    public OnboardingClickListener(int i, Object obj) {
        this.index = i;
        this.each = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                // The fragment creates only indexes 0 and 1, so this branch is not reached from
                // it.
                throw null;
            }
            OnboardingViewModel onboardingViewModel = ((OnboardingFragment) this.each).onboardingViewModel;
            if (onboardingViewModel != null) {
                onboardingViewModel.openLegalTerms();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
                throw null;
            }
        } else {
            // With five slides the last index is 4, so clicks on pages 0 to 3 advance one page and
            // a click on page 4 falls through to the legal terms.
            if (OnboardingFragment.accessViewPager((OnboardingFragment) this.each).getCurrentItem() < OnboardingFragment.OnboardingSlide.values().length - 1) {
                ViewPager viewPager = OnboardingFragment.accessViewPager((OnboardingFragment) this.each);
                ViewPager viewPager2 = OnboardingFragment.accessViewPager((OnboardingFragment) this.each);
                viewPager.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            }
            OnboardingViewModel onboardingViewModel2 = ((OnboardingFragment) this.each).onboardingViewModel;
            if (onboardingViewModel2 != null) {
                onboardingViewModel2.openLegalTerms();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
                throw null;
            }
        }
    }
}
