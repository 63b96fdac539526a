/*
 * Lists the user's promotions and routes from them to the promotion detail or to a conditions web
 * page. onCreate obtains the PromoListViewModel and ties its LiveData to observers and the
 * progress indicator. onCreateView builds the RecyclerView with a PromoListAdapter whose listener
 * is this fragment, so item actions arrive in showPromo and showMessage. onViewCreated gates the
 * screen on the session: without one it posts request code 110 and opens login, and on returning
 * still without a session it navigates up. Opening a detail passes NavigationFromYourPromos, which
 * the detail screen reads to choose its title-bar controls.
 */
package com.welnevo.app.presentation.promos;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NavigationDirections;
import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.databinding2.PromoListBaseBinding;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseTransitionFragment;
import app.map.entities.UiPromo;
import app.promos.ui.PromoDetailNavAction;
import app.promos.ui.PromoDetailView;
import app.promos.ui.PromoListRouter;
import app.promos.ui.PromoListViewModel;
import app.promos.ui.YourPromosEventObserver;
import app.promos.ui.YourPromosObserver;
import app.promo.list.PromoListAdapter;

import com.welnevo.welnevo.R;

public final class YourPromosFragment extends BaseTransitionFragment<PromoListViewModel, PromoListBaseBinding> implements PromoDetailView {

    public PromoListViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;

    public PromoListRouter yourPromosRouting;

    public PromoListAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_your_promos;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public NavigationViewModel getRouting() {
        return yourPromosRouting;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.closeButton;
    }

    @Override
    public boolean handleBack() {
        // Back is always consumed after hideKeyboardAndGoBack runs, so the default back handling
        // never runs.
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public void showMessage(String url, String promoTitle) {
        UserAction action = UserAction.PROMO_SEE_CONDITIONS;
        // The event is tracked even when url is null; in that case no navigation follows.
        getEventTracking().trackEvent(action, promoTitle, ScreenName.PROMOTIONS_LIST_SCREEN);
        if (url != null) {
            // The URL is stored in the use case before navigating because neither webview action
            // carries it as an argument; the session picks the logged-in or the anonymous route.
            viewModel.webviewUseCase.setUrl(url);
            if (viewModel.sessionHelper.getSession() == null) {
                viewModel.routing.navigate(NavigationDirections.actionAnywhereToWebviewDest());
            } else {
                viewModel.routing.navigate(NavigationDirections.actionAnywhereToLoggedWebviewDest());
            }
        }
    }

    @Override
    public void showPromo(UiPromo promo) {
        // The promo is passed as the stored selected promotion id, not the action. The flag makes the detail
        // show the login prompt and set loaded.
        viewModel.getPublicPromotionsUseCase.removePromotions(promo.id);
        // The flag goes straight into the action's arguments map under the key
        // NavigationFromYourPromos, and the detail reads it back as isNavigationFromYourPromos;
        // NavigationFromAlert is not put.
        PromoDetailNavAction action = new PromoDetailNavAction(null);
        action.arguments.put("NavigationFromYourPromos", Boolean.TRUE);
        viewModel.routing.navigate(action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();

        // A valid session (true) loads the user's promotions.
        viewModel.loadingLiveData.observe(this, new unnamed.YourPromosObserver(0, this));

        viewModel.promotionsLiveData.observe(this, new YourPromosObserver<>(this));

        viewModel.progressEvents.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgressIndicator();
            } else {
                dismissProgressIndicator();
            }
        });

        viewModel.alertEvents.observe(this, new YourPromosEventObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The screen is tracked on every view creation, including when the fragment's view is
        // rebuilt on return from the back stack.
        getEventTracking().trackScreen(ScreenName.PROMOTIONS_LIST_SCREEN);

        PromoListBaseBinding binding = getBinding();

        // Specify the fragment as the lifecycle owner of the binding.
        // This is used so that the binding observes LiveData for updates.
        binding.setLifecycleOwner(this);
        TextView titleView = getBinding().titleBar.titleText;
        titleView.setText(getString(R.string.your_promotions));

        RecyclerView promoList = getBinding().promoList;
        // The layout manager is set even without a context, but the adapter is created and
        // attached only when getContext is non-null, so otherwise the list stays empty.
        promoList.setLayoutManager(new LinearLayoutManager(getContext()));
        Context context = getContext();
        if (context != null) {
            adapter = new PromoListAdapter(context);
            // Registering the fragment as listener routes adapter callbacks to its PromoDetailView
            // methods.
            if (adapter != null) adapter.listener = this;
            RecyclerView promoListView = getBinding().promoList;
            promoListView.setAdapter(adapter);
        }
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean restored = savedInstanceState != null;
        // 110 marks a pending login request; without a session after it, the screen is left
        if (viewModel.sessionHelper.getSession() == null) {
            // A restored instance without a session always goes back, clearing any request code
            // first.
            if (restored) {
                viewModel.sessionHelper.requestCode.postValue(null);
                viewModel.routing.navigateUp();
                return;
            }
            Integer requestCode = viewModel.sessionHelper.getRequestCode();
            if (requestCode != null && requestCode == 110) {
                viewModel.sessionHelper.requestCode.postValue(null);
                viewModel.routing.navigateUp();
                return;
            }
        }
        if (viewModel.sessionHelper.getSession() == null) {
            Integer requestCode = viewModel.sessionHelper.getRequestCode();
            if (requestCode == null || requestCode != 110) {
                // On a first visit without a session, 110 is posted before login opens so the next
                // onViewCreated can tell the user came back from login. For example, code null and
                // no session gives code 110 and login; returning still without a session clears
                // the code and navigates up.
                viewModel.sessionHelper.requestCode.postValue(110);
                viewModel.routing.navigate(NavigationDirections.actionAnywhereToLoginDest());
                return;
            }
        }
        if (viewModel.sessionHelper.getSession() != null) {
            // With a session, loading starts and any 110 left from a finished login is cleared, so
            // a later visit without a session opens login again instead of leaving.
            viewModel.loadingLiveData.setValue(Boolean.TRUE);
            Integer requestCode = viewModel.sessionHelper.getRequestCode();
            if (requestCode != null && requestCode == 110) {
                viewModel.sessionHelper.requestCode.postValue(null);
            }
        }
    }

    @Override
    public PromoListViewModel createViewModel() {
        ViewModelProvider.Factory factory = viewModelFactory;
        // This is the same store-scoped lookup as in the detail screen: repeated calls return the
        // instance this fragment already holds.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(PromoListViewModel.class);
        PromoListViewModel vm = (PromoListViewModel) model;
        viewModel = vm;
        return vm;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
