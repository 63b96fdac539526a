/*
 * Shows the user's expense summary as tabs in a ViewPager2 and makes sure a user is logged in
 * before it loads. onCreate builds ExpensesViewModel, leaves through navigateUp when restored
 * without a user, and observes loading, sectionTypes, alertEvents and progressEvents.
 * onViewCreated uses login request code 110 in the session helper. Without a user it sets 110 and
 * opens login; if it runs again still without a user while 110 is set, it clears the code and
 * closes. With a user it sets loading to true and clears 110. onDestroy unsubscribes the
 * consumptions use case from seven expense categories.
 */
package com.welnevo.app.presentation.my_expenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.welnevo.welnevo.R;
import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.ViewModelProvider;

import unnamed.MyExpensesObserver;

import app.databinding.NavigationDirections;
import app.databinding2.TabsPagerBinding;
import app.expenses.usecase.ExpenseCategory;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.expenses.ConsumptionsObserver;
import app.expenses.ExpensesRouting;
import app.expenses.ExpensesViewModel;
import app.expenses.MyExpensesTabsObserver;
import app.nav.NavigationViewModel;

public final class MyExpensesFragment extends BaseTransitionFragment<ExpensesViewModel, TabsPagerBinding> {

	public ExpensesViewModel viewModel;
	/**
	 * Taken from the binding in onCreateView, so they stay null until the view exists.
	 */
	public TabLayout tabLayout;
	public ViewPager2 viewPager;

	public static final void accessShowProgressIndicator(MyExpensesFragment fragment) {
		fragment.showProgressIndicator();
	}

	public static final void accessShowAlert(MyExpensesFragment fragment, AlertContent alert) {
		fragment.showAlert(alert);
	}

	public static final void accessDismissProgressIndicator(MyExpensesFragment fragment) {
		fragment.dismissProgressIndicator();
	}

	@Override
	public ExpensesViewModel initViewModel() {
		// viewModelFactory must be assigned before onCreate, which calls this method.
		viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(ExpensesViewModel.class);
		return viewModel;
	}

	/**
	 * Returned by getRouting, while navigation inside this class goes through viewModel.routing.
	 */
	public ExpensesRouting routing;
	public ViewModelProvider.Factory viewModelFactory;

	@Override
	public boolean handleBack() {
		hideKeyboardAndGoBack();
		return true;
	}
	
	@Override
	public int getLayoutRes() {
		return R.layout.fragment_my_expenses;
	}

	@Override public NavigationViewModel getRouting() {
		return routing;
	}

	@Override public View getTriggerView() {
		return getBinding().titleBar.closeButton;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViewModel();
		// A restored instance without a user leaves at once; onViewCreated checks the same case
		// again and closes the screen.
		if (savedInstanceState != null) {
			if (viewModel.sessionHelper.getUser() == null) {
				viewModel.routing.navigateUp();
			}
		}
		// MyExpensesObserver is used with index 0 for loading and with index 1 for progressEvents.
		viewModel.loading.observe(this, new MyExpensesObserver<>(0, this));
		viewModel.sectionTypes.observe(this, new MyExpensesTabsObserver<>(this));
		viewModel.alertEvents.observe(this, new ConsumptionsObserver<>(this));
		viewModel.progressEvents.observe(this, new MyExpensesObserver<>(1, this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		getBinding();
		// Making this fragment the lifecycle owner lets LiveData bound in the layout update the
		// views.
		getBinding().setLifecycleOwner(this);
		TextView screenTitle = getBinding().titleBar.titleText;
		screenTitle.setText(getString(R.string.my_summary));
		tabLayout = getBinding().tabLayout;
		viewPager = getBinding().viewPager;
		return getBinding().getRoot();
	}

	@Override
	public void onDestroyBinding() {

	}

	@Override
	public void onDestroy() {
		// Runs before super.onDestroy, releasing each of the seven categories one by one while
		// viewModel is still set.
		viewModel.consumptionsUseCase.unsubscribe(ExpenseCategory.FUELS);
		viewModel.consumptionsUseCase.unsubscribe(ExpenseCategory.ASPHALTS);
		viewModel.consumptionsUseCase.unsubscribe(ExpenseCategory.HOME);
		viewModel.consumptionsUseCase.unsubscribe(ExpenseCategory.FUELS_OIL);
		viewModel.consumptionsUseCase.unsubscribe(ExpenseCategory.GAS);
		viewModel.consumptionsUseCase.unsubscribe(ExpenseCategory.LUBRICANTS);
		viewModel.consumptionsUseCase.unsubscribe(ExpenseCategory.OTHER_CONSUMPTIONS);
		super.onDestroy();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		boolean restored = savedInstanceState != null;
		// 110 marks a login that was started from this screen
		if (viewModel.sessionHelper.getUser() == null) {
			// For example, a restored screen with no user clears any pending code and closes
			// rather than starting a new login.
			if (restored) {
				viewModel.sessionHelper.loginRequest.postValue(null);
				viewModel.close();
				return;
			}
			Integer request = viewModel.sessionHelper.getLoginRequest();
			// Code 110 with no user means login was opened from here and the user came back
			// without logging in, so the screen closes instead of sending them to login again.
			if (request != null && request == 110) {
				viewModel.sessionHelper.loginRequest.postValue(null);
				viewModel.close();
				return;
			}
		}
		if (viewModel.sessionHelper.getUser() == null) {
			Integer request = viewModel.sessionHelper.getLoginRequest();
			// Reached only when the block above did not return. Posting 110 before navigating lets
			// the next pass through onViewCreated recognise the return from login.
			if (request == null || request != 110) {
				viewModel.sessionHelper.loginRequest.postValue(110);
				viewModel.routing.navigate(NavigationDirections.actionAnywhereToLoginDest());
				return;
			}
		}
		if (viewModel.sessionHelper.getUser() != null) {
			// Loading starts only for a logged-in user, and clearing 110 here means a later visit
			// without a user starts a fresh login.
			viewModel.loading.setValue(Boolean.TRUE);
			Integer request = viewModel.sessionHelper.getLoginRequest();
			if (request != null && request == 110) {
				viewModel.sessionHelper.loginRequest.postValue(null);
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
