/*
 * Shows one promotion's detail screen and decides, from navigation flags and the session, whether
 * to load it or leave. Navigation arguments are parsed lazily through navArgs and the
 * ArgumentsProvider. The NavigationFromAlert flag (read as isLoggedIn) and the
 * NavigationFromYourPromos flag pick which title-bar controls show and which exit, closePromo or
 * returnToList, is taken. onCreate must run first because it stores the ViewModel field that
 * onCreateView and onViewCreated read. Request code 110 in sessionHelper is also set and cleared
 * by the promotions list screen around its login step.
 */
package com.welnevo.app.presentation.promos;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.transition.Slide;
import androidx.transition.Transition;

import app.databinding2.ScrollBaseBinding;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseTransitionFragment;
import app.promos.ui.PromoDetailArgs;
import app.promos.ui.PromoDetailObserver;
import app.promos.ui.PromoDetailRouter;
import app.promos.ui.PromoDetailViewModel;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Reflection;

public final class PromoDetailFragment extends BaseTransitionFragment<PromoDetailViewModel, ScrollBaseBinding> {

    public PromoDetailViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;

    public PromoDetailRouter promoDetailRouting;

    /**
     * Arguments are parsed on the first getValue call, not at construction, so the fragment's
     * arguments only need to exist by that first read.
     */
    public final NavArgsLazy<PromoDetailArgs> navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PromoDetailArgs.class), new PromoDetailFragment$ArgumentsProvider(this));
    public ImageView backButton;
    public LinearLayout loginPrompt;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_promo_detail;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public NavigationViewModel getRouting() {
        return promoDetailRouting;
    }

    @Override
    public void hideKeyboardAndGoBack() {
        // The filter is cleared and the slide-down return transition is set before either
        // navigation call, so the exit uses that transition.
        viewModel.clearPromoFilter();
        // Return transition animation
        setReturnTransition(createReturnTransition());

        // createViewModel returns the instance already held in this fragment's ViewModel store, so
        // this is the same object as the viewModel field.
        PromoDetailViewModel vm = createViewModel();
        if (isLoggedIn()) vm.closePromo();
        else vm.returnToList();
    }

    @Override
    public View getTriggerView() {
        return getBinding().includedTitleBar.closeButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();

        // true loads the selected promo.
        viewModel.loadingLiveData.observe(this, new unnamed.PromoValidityObserver<>(0, this));

        viewModel.promotionLiveData.observe(this, new PromoDetailObserver<>(this));

        viewModel.alertEvents.observe(this, alert -> showAlert(alert));

        viewModel.progressEvents.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgressIndicator();
            } else {
                dismissProgressIndicator();
            }
        });

        // This second observer on alertEvents dismisses any progress indicator whenever an alert
        // arrives, next to the one that shows the alert.
        viewModel.alertEvents.observe(this, alert -> dismissProgressIndicator());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ScrollBaseBinding binding = getBinding();

        // Specify the fragment as the lifecycle owner of the binding.
        // This is used so that the binding observes LiveData for updates.
        binding.setLifecycleOwner(this);
        getBinding().includedTitleBar.screenTitle.setText(R.string.your_promotions);
        backButton = getBinding().includedTitleBar.backButton;
        loginPrompt = getBinding().includedTitleBar.closeButtonContainer;
        // The back button is hidden when the from-alert flag is set and shown otherwise; each view
        // is touched only if the binding supplied it.
        if (isLoggedIn()) {
            if (backButton != null) CampaignMediaUtilsKt.setGone(backButton);
        } else if (backButton != null) CampaignMediaUtilsKt.setVisible(backButton);
        // The close container shows when either flag is set; for example, opened from the list
        // (from-your-promos true, from-alert false), both it and the back button show.
        if (navArgs.getValue().isNavigationFromYourPromos() || isLoggedIn()) {
            if (loginPrompt != null) CampaignMediaUtilsKt.setVisible(loginPrompt);
        } else if (loginPrompt != null) CampaignMediaUtilsKt.setGone(loginPrompt);
        // loaded is reassigned from the from-your-promos flag each time the view is created.
        viewModel.loaded = navArgs.getValue().isNavigationFromYourPromos();
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView backButtonView = backButton;
        if (backButtonView != null) backButtonView.setOnClickListener(view1 -> goBack());
        boolean restored = savedInstanceState != null;
        boolean loggedIn = isLoggedIn();
        // 110 marks a pending login request; without a session after it, the detail is left
        if (viewModel.sessionHelper.getSession() == null) {
            // A restored instance without a session also leaves, whatever the request code. For
            // example, no session, not restored and code 110 clears the code and exits, while code
            // null falls through to loading.
            boolean leave = restored;
            if (!leave) {
                Integer requestCode = viewModel.sessionHelper.getRequestCode();
                leave = requestCode != null && requestCode == 110;
            }
            if (leave) {
                // postValue updates the LiveData asynchronously on the main thread, so the cleared
                // code is not yet visible to a read later in this same call.
                viewModel.sessionHelper.requestCode.postValue(null);
                if (loggedIn) {
                    viewModel.closePromo();
                    return;
                }
                viewModel.returnToList();
                return;
            }
        }
        // If the session is unchanged between reads, this point is reached without a session only
        // when not restored and the code is not 110, so this branch always starts loading.
        if (viewModel.sessionHelper.getSession() == null) {
            Integer requestCode = viewModel.sessionHelper.getRequestCode();
            if (requestCode == null || requestCode != 110) {
                viewModel.loadingLiveData.setValue(Boolean.TRUE);
                return;
            }
        }
        // With a session, a leftover 110 is cleared and loading starts.
        if (viewModel.sessionHelper.getSession() != null) {
            Integer requestCode = viewModel.sessionHelper.getRequestCode();
            if (requestCode != null && requestCode == 110) {
                viewModel.sessionHelper.requestCode.postValue(null);
            }
            viewModel.loadingLiveData.setValue(Boolean.TRUE);
        }
    }

    @Override
    public PromoDetailViewModel createViewModel() {
        ViewModelProvider.Factory factory = viewModelFactory;
        // ViewModelProviders keys the instance by class in this fragment's store, returning the
        // same object on repeated calls while the fragment lives.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(PromoDetailViewModel.class);
        PromoDetailViewModel vm = (PromoDetailViewModel) model;
        viewModel = vm;
        return vm;
    }

    /**
     * The detail slides out to the bottom, linearly, in 250 ms.
     */
    public final Transition createReturnTransition() {
        Transition slide = new Slide(Gravity.BOTTOM);
        slide.setInterpolator(new LinearInterpolator());
        slide.setDuration(250L);
        slide.setStartDelay(0L);
        return slide;
    }

    /**
     * Reads the NavigationFromAlert argument; the first navArgs read throws IllegalStateException
     * if the fragment has no arguments.
     */
    public final boolean isLoggedIn() {
        return navArgs.getValue().isNavigationFromAlert();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
