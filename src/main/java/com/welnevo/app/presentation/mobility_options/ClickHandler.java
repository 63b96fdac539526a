/*
 * Dispatches clicks from the mobility options menu rows according to an index fixed at
 * construction, and each index picks one action. Every action runs against the
 * MobilityOptionsFragment passed in and reaches its view model through the fragment's static
 * accessViewModel. An action either navigates through the view model's routing or starts a
 * master-data lookup through loadMasterDataValueUseCase. Favourites and my expenses need a user
 * id. Without one, a login request code is posted to the session helper before navigating to
 * login, and the fragment's onResume later reads that code back.
 */
package com.welnevo.app.presentation.mobility_options;

import android.content.Context;
import android.view.View;

import com.welnevo.welnevo.R;

import java.util.Locale;

import app.databinding.NavigationDirections;
import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.chat.master.LoadValueParams;
import app.mobility.options.ActionToSearchLocation;
import app.mobility.options.ErrorResultHandler;
import app.mobility.options.MobilityOptionsViewModel;
import app.mobility.options.UrlResultHandler;
import app.livedata.usecase.UseCase;
import app.nav.NavigationViewModel;

/**
 * One instance is created per menu row. Every case casts the fragment field to
 * MobilityOptionsFragment, so it must hold one.
 */
public final class ClickHandler implements View.OnClickListener {

	public final int index;
	public final Object fragment;

	public ClickHandler(int i, Object fragment){
		index = i;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (index) {
			case 0:
				// Route planning is the only navigating action that needs no logged-in user.
				NavigationViewModel navigation = MobilityOptionsFragment.accessViewModel((MobilityOptionsFragment) fragment).routing;

				navigation.navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.actionPlanRouteFlow));
				break;
			case 1:
				MobilityOptionsViewModel favouritesViewModel = MobilityOptionsFragment.accessViewModel((MobilityOptionsFragment) fragment);
				if(favouritesViewModel.getUserId() != null) {
					NavigationViewModel favouritesNavigation = favouritesViewModel.routing;

					favouritesNavigation.navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.actionFavoriteListFragment));
				} else {
					// Remember the favourites request so it is opened after login
					favouritesViewModel.sessionHelper.loginRequest.postValue(100);
					NavigationViewModel loginNavigation = favouritesViewModel.routing;

					loginNavigation.navigate(NavigationDirections.actionAnywhereToLoginDest());
				}
				break;
			case 2:
				MobilityOptionsViewModel viewmodel = MobilityOptionsFragment.accessViewModel((MobilityOptionsFragment) fragment);
				if(viewmodel.getUserId() != null) {
					NavigationViewModel goToExpensesNavigation = viewmodel.routing;

					// Unlike the favourites branch, this uses navigateFromRoot; onResume uses the
					// same pair of calls when it replays code 101.
					goToExpensesNavigation.navigateFromRoot(new androidx.navigation.ActionOnlyNavDirections(R.id.action_MobilityOptions_to_MyExpensesDest));
				} else {
					// Remember the my expenses request so it is opened after login
					viewmodel.sessionHelper.loginRequest.postValue(101);
					NavigationViewModel loginNavigation = viewmodel.routing;

					loginNavigation.navigate(NavigationDirections.actionAnywhereToLoginDest());
				}
				break;
			case 3:
				MobilityOptionsViewModel viewModel = MobilityOptionsFragment.accessViewModel((MobilityOptionsFragment) fragment);

				viewModel.showProgress();
				UseCase useCase = viewModel.loadMasterDataValueUseCase;
				// The key and the device language code together select the master-data value.
				// showProgress is called before the lookup starts so the indicator is already
				// shown.
				LoadValueParams loadValueParams = new LoadValueParams("url_guia_lubricacion",
						Locale.getDefault().getLanguage());

				useCase.execute(loadValueParams, new ErrorResultHandler(viewModel));
				break;
			case 4:
				MobilityOptionsFragment optionsFragment = (MobilityOptionsFragment) fragment;

				// The tap is tracked even when no context is available and nothing else happens.
				optionsFragment.getEventTracking().trackEvent(UserAction.WELNEVO_PAY, "", ScreenName.OPTIONS_MOBILITY_SCREEN);
				Context context = optionsFragment.getContext();
				// getContext returns null once the fragment is detached, and the pay lookup is
				// skipped then because UrlResultHandler is given the context.
				if (context != null) {
					MobilityOptionsViewModel payViewModel = MobilityOptionsFragment.accessViewModel(optionsFragment);

					Locale locale = Locale.getDefault();
					String language = locale.getLanguage();
					UseCase payUseCase = payViewModel.loadMasterDataValueUseCase;

					LoadValueParams payParams = new LoadValueParams("url_welnevo_pay", language);
					payUseCase.execute(payParams, new UrlResultHandler(payViewModel, context));
				}
				break;
			case 5:
				NavigationViewModel locationNavigation = MobilityOptionsFragment.accessViewModel((MobilityOptionsFragment) fragment)
						.routing;

				// Location search is opened from the root with both ActionToSearchLocation
				// arguments null.
				locationNavigation.navigateFromRoot(new ActionToSearchLocation(null, null));
				break;
			default:
				// Any index outside 0 to 5 ends in a NullPointerException, because throwing null
				// raises one.
				throw null;
		}

	}
}
