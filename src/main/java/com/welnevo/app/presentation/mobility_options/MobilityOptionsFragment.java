/*
 * Shows the mobility options menu and wires its six rows to ClickHandler instances by index.
 * onCreate builds the view model through viewModelFactory and subscribes observers to isPortugal,
 * alertEvents and progressEvents. onCreateView sets the bar title, and onViewCreated attaches the
 * click handlers. onResume refreshes isPortugal from the session country and, for a logged-in
 * user, replays a login request code left by ClickHandler (100 favourites, 101 my expenses). It
 * clears the code before navigating. The static access methods let code outside the class reach
 * the view model, binding and progress and alert helpers.
 */
package com.welnevo.app.presentation.mobility_options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.welnevo.R;

import app.analytics.ScreenName;
import app.databinding2.OptionsMenuBinding;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.mobility.options.MobilityOptionsObserver;
import app.mobility.options.MobilityOptionsRouting;
import app.mobility.options.MobilityOptionsViewModel;
import app.nav.NavigationViewModel;

import androidx.transition.Fade;
import androidx.lifecycle.ViewModelProvider;

import unnamed.MobilityPayVisibilityObserver;

/**
 * Options Menu fragment.
 */
public final class MobilityOptionsFragment extends BaseTransitionFragment<MobilityOptionsViewModel, OptionsMenuBinding> {

	/**
	 * Set by initViewModel during onCreate and null before then; accessViewModel returns it as it
	 * is.
	 */
	public MobilityOptionsViewModel viewModel;

	/**
	 * Must be assigned before onCreate, since initViewModel passes it to ViewModelProviders.
	 */
	public ViewModelProvider.Factory viewModelFactory;
	/**
	 * Returned by getRouting, while the click handlers navigate through viewModel.routing instead.
	 */
	public MobilityOptionsRouting mobilityOptionsRouting;

	public static final OptionsMenuBinding accessBinding(MobilityOptionsFragment fragment) {
		return fragment.getBinding();
	}

	public static final MobilityOptionsViewModel accessViewModel(MobilityOptionsFragment fragment) {
		return fragment.viewModel;
	}

	public static final void accessShowProgressIndicator(MobilityOptionsFragment fragment) {
		fragment.showProgressIndicator();
	}

	public static final void accessShowAlert(MobilityOptionsFragment fragment, AlertContent alert) {
		fragment.showAlert(alert);
	}

	public static final void accessDismissProgressIndicator(MobilityOptionsFragment fragment) {
		fragment.dismissProgressIndicator();
	}

	public MobilityOptionsViewModel initViewModel() {
		// ViewModelProviders scopes the view model to this fragment, so later calls return the
		// same instance across configuration changes.
		viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(MobilityOptionsViewModel.class);
		return viewModel;
	}

	/**
	 * Returns true to mark the back press as consumed after hiding the keyboard and going back.
	 */
	@Override public boolean handleBack() {
		hideKeyboardAndGoBack();
		return true;
	}

	@Override public int getLayoutRes() {
		return R.layout.fragment_mobility_options;
	}

	@Override
	public NavigationViewModel getRouting() {
		return mobilityOptionsRouting;
	}

	@Override public View getTriggerView() {
		return getBinding().includedBar.getRoot();
	}

	@Override public void onDelayedStart() {
		// Mode 2 is Fade.OUT, so the screen fades out when it is popped.
		setReturnTransition(new Fade(2));
	}

	public float getTransitionThreshold() {
		return 0.1F;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getEventTracking().trackScreen(ScreenName.OPTIONS_MOBILITY_SCREEN);
		initViewModel();
		// The same observer class is used with index 0 for isPortugal and with index 1 for
		// progressEvents.
		viewModel.isPortugal.observe(this, new MobilityPayVisibilityObserver<>(0, this));
		viewModel.alertEvents.observe(this, new MobilityOptionsObserver<>(this));
		viewModel.progressEvents.observe(this, new MobilityPayVisibilityObserver<>(1, this));
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		getBinding();
		getBinding().includedBar.titleText.setText(R.string.mobility_options);
		return getBinding().getRoot();
	}

	@Override
	public void onDestroyBinding() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// Recomputed on every resume, so a country change made on another screen is seen when this
		// screen returns.
		viewModel.isPortugal.setValue(viewModel.sessionHelper.getCountry() == Country.Portugal);
		if (viewModel.getUserId() != null) {
			// Open the destination that was requested before logging in (100: favourites, 101: my expenses)
			Integer request = viewModel.sessionHelper.getLoginRequest();
			// A null code or any code other than 100 or 101 does nothing. A matching code is
			// cleared before navigating so it is not replayed as a pending request.
			if (request == null || request != 100) {
				if (request != null && request == 101) {
					viewModel.sessionHelper.loginRequest.postValue(null);
					viewModel.routing.navigateFromRoot(new androidx.navigation.ActionOnlyNavDirections(R.id.action_MobilityOptions_to_MyExpensesDest));
				}
			} else {
				viewModel.sessionHelper.loginRequest.postValue(null);
				viewModel.routing.navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.actionFavoriteListFragment));
			}
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Indexes must match the cases in ClickHandler: 0 route planning, 1 favourites, 2 my
		// expenses, 3 lubrication guide URL, 4 pay URL, 5 location search.
		getBinding().planRouteItem.setOnClickListener(new ClickHandler(0, this));
		getBinding().yourFavoritesItem.setOnClickListener(new ClickHandler(1, this));
		getBinding().yourFuelConsumptionItem.setOnClickListener(new ClickHandler(2, this));

		getBinding().lubricationGuideItem.setOnClickListener(new ClickHandler(3, this));
		getBinding().welnevoPayItem.setOnClickListener(new ClickHandler(4, this));
		getBinding().searchLocationItem.setOnClickListener(new ClickHandler(5, this));

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
