/*
 * Shows the card nomination result screen. onCreate records the success screen for analytics and
 * obtains a CardNominationPresenter from the injected factory; onCreateView sets the shared title
 * text. No observers or click listeners are attached here. Back hides the keyboard and navigates
 * away, and the title bar's close button serves as the transition trigger.
 */
package com.welnevo.app.presentation.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.welnevo.R;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.ScreenName;
import app.databinding2.CardBaseBinding;
import app.presentation.base.BaseTransitionFragment;
import app.cards.flow.CardNominationPresenter;
import app.cards.flow.CardNominationRouting2;
import app.nav.NavigationViewModel;

public final class CardNominationResultFragment extends BaseTransitionFragment<CardNominationPresenter, CardBaseBinding> {
    /**
     * Set only by createViewModel and read nowhere else in this class.
     */
    public CardNominationPresenter viewModel;

    /**
     * Must be injected before onCreate, where createViewModel passes it to ViewModelProviders.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public CardNominationRouting2 routing;

    @Override
    public CardNominationPresenter createViewModel() {
        CardNominationPresenter vm = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(CardNominationPresenter.class);
        viewModel = vm;
        return vm;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_card_nomination_result;
    }

    @Override
    public boolean handleBack() {
        // Always reports the back press as handled.
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public NavigationViewModel getRouting() {
        return routing;
    }

    @Override
    public void onDestroyBinding() {}

    @Override
    public View getTriggerView() {
        // Uses the close button rather than a back button as the trigger view.
        return getBinding().includedTitleBar.closeButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEventTracking().trackScreen(ScreenName.CARD_NOMINATION_SUCCESS_SCREEN);
        // The presenter is created here, but nothing on it is observed.
        this.createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getBinding().setLifecycleOwner(this);
        // Reuses the form's title string, so both screens show the same heading.
        getBinding().includedTitleBar.titleText.setText(R.string.card_nomination_title);
        return getBinding().getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
