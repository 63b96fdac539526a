/*
 * Shows the onboarding slides in a ViewPager with tab dots and passes a country chosen on one
 * slide to the view model. onCreate must run first, because it creates the view model and
 * subscribes the alert and progress observers, and onCreateView reads that view model.
 * onCreateView binds state, stores the pager and tab layout fields and attaches the adapter.
 * onViewCreated then adds the button click listeners and a page listener that relabels the action
 * button. The OnboardingSlide enum's order and size drive the adapter's pages, the button label
 * and the click listener's last-page check.
 */
package com.welnevo.app.presentation.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.alert.content.AlertContent;
import app.databinding2.TabsBinding;
import app.nav.NavigationViewModel;
import app.onboarding.OnboardingCountryCallback;
import app.onboarding.OnboardingCountryErrorHandler;
import app.onboarding.OnboardingCountryObserver;
import app.onboarding.OnboardingProgressObserver;
import app.onboarding.OnboardingRouting;
import app.onboarding.OnboardingViewModel;
import app.presentation.base.NavigationFragment;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.welnevo.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.CountryCheckedListener;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFragment extends NavigationFragment<OnboardingViewModel, TabsBinding> implements OnboardingCountryCallback {
    /**
     * Stays null until onCreateView assigns it, and until then accessViewPager throws.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Must be assigned before onCreate, because createViewModel throws when this is null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Must be assigned before getRouting is called, or that call throws.
     */
    public OnboardingRouting onboardingRouting;
    /**
     * Set by createViewModel, and read afterwards by the lifecycle methods, onCountrySelected and
     * OnboardingClickListener.
     */
    public OnboardingViewModel onboardingViewModel;

    // Accessors used by the listeners and observers outside this class.
    public static final TabsBinding accessBinding(OnboardingFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Used by the click listener and the page logic, and it throws rather than return null when
     * called before onCreateView has stored the pager.
     */
    public static final ViewPager accessViewPager(OnboardingFragment fragment) {
        ViewPager viewPager = fragment.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        return viewPager;
    }

    public static final void accessHideProgressIndicator(OnboardingFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void accessShowAlert(OnboardingFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    public static final void accessShowProgressIndicator(OnboardingFragment fragment) {
        fragment.showProgressIndicator();
    }

    @Override
    public NavigationViewModel getRouting() {
        OnboardingRouting onboardingRouting = this.onboardingRouting;
        if (onboardingRouting != null) {
            return onboardingRouting;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onboardingRouting");
        throw null;
    }

    @Override // app.onboarding.OnboardingCountryCallback
    public void onCountrySelected(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        OnboardingViewModel onboardingViewModel = this.onboardingViewModel;
        if (onboardingViewModel != null) {
            onboardingViewModel.showProgress();
            onboardingViewModel.changeCountryUseCase.execute(country, new OnboardingCountryErrorHandler(onboardingViewModel));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
            throw null;
        }
    }

    @Override
    public OnboardingViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, factory).get(OnboardingViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel;
            this.onboardingViewModel = onboardingViewModel;
            if (onboardingViewModel != null) {
                return onboardingViewModel;
            }
            Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before the observers are registered and before onCreateView, which both read
        // the field this call sets.
        createViewModel();
        OnboardingViewModel onboardingViewModel = this.onboardingViewModel;
        if (onboardingViewModel != null) {
            // Both observers take this fragment as owner, so they follow its lifecycle rather than
            // the view's.
            onboardingViewModel.alertEvents.observe(this, new OnboardingCountryObserver<>(this));
            OnboardingViewModel onboardingViewModel2 = this.onboardingViewModel;
            if (onboardingViewModel2 != null) {
                onboardingViewModel2.progressEvents.observe(this, new OnboardingProgressObserver<>(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        TabsBinding binding = getBinding();
        OnboardingViewModel onboardingViewModel = this.onboardingViewModel;
        if (onboardingViewModel != null) {
            // The binding reads the view model, so onCreate must already have created it.
            binding.bindState(onboardingViewModel);
            getBinding().setLifecycleOwner(this);
            TabLayout tabLayout2 = ((TabsBinding) getBinding()).tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout2, "binding.layoutDots");
            // Kept in fields so that the accessors and later steps can reach the views without the
            // binding.
            this.tabLayout = tabLayout2;
            ViewPager viewPager2 = ((TabsBinding) getBinding()).viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewpager");
            this.viewPager = viewPager2;
            if (viewPager2 != null) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The adapter receives this fragment as its country callback, which is how a
                // selection reaches onCountrySelected.
                viewPager2.setAdapter(new OnboardingPagerAdapter(requireContext, this));
                TabLayout tabLayout3 = this.tabLayout;
                if (tabLayout3 != null) {
                    ViewPager viewPager3 = this.viewPager;
                    if (viewPager3 != null) {
                        // Fills the tab layout with one tab for each adapter page, five in all,
                        // and those tabs act as the page dots.
                        tabLayout3.setupWithViewPager(viewPager3);
                        TabLayout tabLayout4 = this.tabLayout;
                        if (tabLayout4 != null) {
                            // Mode 1 is TabLayout's fixed mode, so the five dots share the width
                            // and don't scroll.
                            tabLayout4.setTabMode(1);
                            View root = ((TabsBinding) getBinding()).getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onboardingViewModel");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((TabsBinding) getBinding()).actionButton.setOnClickListener(new OnboardingClickListener(0, this));
        ((TabsBinding) getBinding()).tabHeaderBinding.closeButton.setOnClickListener(new OnboardingClickListener(1, this));
        // Just above, the action button gets listener index 0 (advance or open terms) and the
        // close button gets index 1 (open terms). The page listener below keeps the action
        // button's label in step with that.
        ViewPager viewPager2 = ((TabsBinding) getBinding()).viewPager;
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int position) {
                // With five slides only position 4 shows the close label, and positions 0 to 3
                // show next, which matches the action button opening the legal terms on the last
                // page.
                if (position == OnboardingSlide.values().length - 1) {
                    Button button = OnboardingFragment.accessBinding(OnboardingFragment.this).actionButton;
                    Intrinsics.checkNotNullExpressionValue(button, "binding.skipButton");
                    button.setText(OnboardingFragment.this.getString(R.string.close));
                    return;
                }
                Button button2 = OnboardingFragment.accessBinding(OnboardingFragment.this).actionButton;
                Intrinsics.checkNotNullExpressionValue(button2, "binding.skipButton");
                button2.setText(OnboardingFragment.this.getString(R.string.next));
            }
        };
        viewPager2.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_onboarding;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Declaration order is page order, and the number of constants sets the adapter count and the
     * last-page index used for the button label and the click handling. Only COUNTRY sets
     * countryPicker.
     */
    public enum OnboardingSlide {
        DISCOUNTS(R.string.onboarding_discounts, R.drawable.ic_onboarding1, false),
        COUNTRY(R.string.onboarding_change_country, R.drawable.ic_onboardingcountry, true),
        ORDERS(R.string.onboarding_orders, R.drawable.ic_onboarding2, false),
        POIS(R.string.onboarding_pois, R.drawable.ic_onboarding4, false),
        CAR(R.string.onboarding_car, R.drawable.ic_onboarding3, false);
        
        public final boolean countryPicker;
        public final int imageRes;
        public final int titleRes;

        private OnboardingSlide(int titleRes, int imageRes, boolean countryPicker) {
            this.titleRes = titleRes;
            this.imageRes = imageRes;
            this.countryPicker = countryPicker;
        }
    }

    /**
     * Builds each page view when the pager asks for it, using the slide at that position. The view
     * itself is the page key, so isViewFromObject compares by identity and destroyItem removes
     * that same view.
     */
    public static final class OnboardingPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        public final Context context;
        public final OnboardingCountryCallback listener;

        public OnboardingPagerAdapter(Context context2, OnboardingCountryCallback onboardingCountryCallback) {
            Intrinsics.checkNotNullParameter(context2, "context");
            Intrinsics.checkNotNullParameter(onboardingCountryCallback, "listener");
            this.context = context2;
            this.listener = onboardingCountryCallback;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Intrinsics.checkNotNullParameter(obj, "object");
            // The object is the view returned by instantiateItem, which makes the cast hold.
            viewGroup.removeView((View) obj);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            return OnboardingSlide.values().length;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "collection");
            // The pager asks only for positions below getCount, so this index stays inside the
            // enum.
            OnboardingSlide onboardingSlide = OnboardingSlide.values()[i];
            int titleRes = onboardingSlide.titleRes;
            int imageRes = onboardingSlide.imageRes;
            boolean countryPicker = onboardingSlide.countryPicker;
            // Inflated without attaching because the view is added once, by addView below.
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_onboarding, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "layout");
            TextView textView = (TextView) inflate.findViewById(R.id.textDescription);
            Intrinsics.checkNotNullExpressionValue(textView, "tv");
            textView.setText(this.context.getString(titleRes));
            ((ImageView) inflate.findViewById(R.id.imageItem)).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.context, imageRes));
            // Only the country slide shows the radio group, and its two buttons get
            // CountryCheckedListener instances with indexes 0 and 1, both holding this adapter,
            // which carries the callback.
            if (countryPicker) {
                RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.buttonContainer);
                Intrinsics.checkNotNullExpressionValue(radioGroup, "buttonsContainer");
                CampaignMediaUtilsKt.setVisible(radioGroup);
                RadioButton radioButton = (RadioButton) inflate.findViewById(R.id.spainBt);
                RadioButton radioButton2 = (RadioButton) inflate.findViewById(R.id.portugalBt);
                radioButton.setOnCheckedChangeListener(new CountryCheckedListener(0, this));
                radioButton2.setOnCheckedChangeListener(new CountryCheckedListener(1, this));
            }
            viewGroup.addView(inflate);
            // Returned as the page key that isViewFromObject and destroyItem later receive.
            return inflate;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public boolean isViewFromObject(View view, Object obj) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(obj, "object");
            return view == obj;
        }
    }
}
