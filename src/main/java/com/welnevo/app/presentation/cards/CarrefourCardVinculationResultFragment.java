/*
 * Shows the screen that follows the linking of a Carrefour card, built on the hooks of
 * BaseTransitionFragment. The base class gets its pieces from createViewModel, getLayoutRes,
 * getRouting and getTriggerView, and createViewModel also stores the view model in the public
 * viewModel field. onCreate copies the navigation argument into the view model before any view
 * exists, and onCreateView then fills in the binding's title bar. The back press is always
 * consumed here, by hiding the keyboard and going back.
 */
package com.welnevo.app.presentation.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.welnevo.R;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.ScreenName;
import app.cards.CarrefourCardVinculationResultViewModel;
import app.cards.flow.CardsBaseHelper;
import app.cards.flow.CarrefourCardVinculationResultFragmentArgs;
import app.databinding2.CardItemBinding2;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseTransitionFragment;

/**
 * Screen shown after a Carrefour card is linked. It sets the title, tracks the success screen and
 * closes the flow it was opened from.
 */
public final class CarrefourCardVinculationResultFragment extends BaseTransitionFragment<CarrefourCardVinculationResultViewModel, CardItemBinding2> {
    public CarrefourCardVinculationResultViewModel viewModel;

    public ViewModelProvider.Factory viewModelFactory;
    public CardsBaseHelper routing;

    @Override
    public CarrefourCardVinculationResultViewModel createViewModel() {
        // The view model comes from viewModelFactory and is scoped to this fragment, so it lasts
        // as long as the fragment does.
        CarrefourCardVinculationResultViewModel vm = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(CarrefourCardVinculationResultViewModel.class);
        viewModel = vm;
        return vm;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_carrefour_card_vinculation_result;
    }

    @Override
    public boolean handleBack() {
        hideKeyboardAndGoBack();
        // Returning true marks the back press as handled here.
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
        return getBinding().titleBar.closeButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because it runs in onCreate, the screen is tracked once for each fragment instance, not
        // again each time the view is rebuilt.
        getEventTracking().trackScreen(ScreenName.CARD_VINCULATION_SUCCESS_SCREEN);
        // The flag tells the view model which flow closing this screen finishes.
        getViewModel().fromCardDetail = CarrefourCardVinculationResultFragmentArgs.fromBundle(requireArguments()).getComesFromCardDetail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With this fragment as lifecycle owner, the layout's data-bound observables update while
        // the fragment is active.
        getBinding().setLifecycleOwner(this);
        // Uses the same title as the vinculation form.
        getBinding().titleBar.titleText.setText(R.string.carrefour_card_vinculation_title);
        // The result of super.onCreateView is ignored; the binding's root becomes the view shown.
        return getBinding().getRoot();
    }
}
