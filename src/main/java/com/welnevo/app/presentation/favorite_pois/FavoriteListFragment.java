/*
 * Shows the user's favourite POIs in a list and lets the user add, rename or plan a route to one.
 * onCreate gets the EditFavoriteViewModel from the injected factory and subscribes observers to
 * its loading, list, edit-result, alert and progress live data. onCreateView wires the title bar
 * and builds the FavoritesAdapter, whose routing is this fragment, so row actions come back here.
 * Those actions either store state in the view model's use cases and then navigate through its
 * NavigationViewModel, or open an EditFavoriteDialog whose result arrives in onFavoriteEdited. The
 * static access$ helpers give observer and listener classes a way to call the fragment's own
 * binding, navigation, progress and alert methods.
 */
package com.welnevo.app.presentation.favorite_pois;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;

import app.analytics.ErrorType;
import app.analytics.ScreenName;
import app.analytics.TrackingTarget;
import app.databinding2.AbstractFilterListBinding;
import app.poi.usecases.EditFavoritePoiUseCaseParams;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.base.BaseViewModel;
import app.favorites.presentation.EditFavoriteDialog;
import app.favorites.presentation.EditFavoriteListener;
import app.favorites.presentation.EditFavoriteResultHandler;
import app.favorites.presentation.EditFavoriteRouting;
import app.favorites.presentation.EditFavoriteViewModel;
import app.favorites.presentation.FavoriteActionListener;
import app.favorites.presentation.FavoriteListObserver;
import app.favorites.presentation.FavoriteListRefreshObserver;
import app.favorites.presentation.FavoriteResultObserver;
import app.favorites.list.FavoritesAdapter;
import app.databinding.NavigationDirections;
import app.nav.NavigationViewModel;

import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.domain.entities.authentication.User;

import unnamed.SessionObserver;

public final class FavoriteListFragment extends BaseTransitionFragment<EditFavoriteViewModel, AbstractFilterListBinding> implements FavoriteActionListener, EditFavoriteListener {
    /**
     * Must be injected before onCreate, because initViewModel reads it to build the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in onCreateView only when a Context is available; otherwise it keeps its previous
     * value.
     */
    public FavoritesAdapter adapter;
    /**
     * Returned by getRouting; navigation from row actions goes through viewModel.routing instead.
     */
    public EditFavoriteRouting routing;
    /**
     * Set by initViewModel, which onCreate calls before any observer is registered; every handler
     * here reads it.
     */
    public EditFavoriteViewModel viewModel;

    @Override
    public void showError(final String error) {
        EditFavoriteViewModel viewModel = this.viewModel;
        // The message is not shown directly but raised as an error event on the view model with a
        // USER tracking target and the edit-favourite error type; the trailing arguments match
        // those of the add screen's empty-name error.
        BaseViewModel.showErrorEvent(viewModel, TrackingTarget.USER, ErrorType.EDIT_FAVORITE_EMPY_NAME_ERROR, error, 0, null, null, null, null, 0,
                0, null, null, 4088, null);
    }

    @Override
    public int getLayoutRes() {
        return com.welnevo.welnevo.R.layout.fragment_favorite_list;
    }

    /**
     * No binding-owned resources need releasing here.
     */
    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAddFavoriteClick(final FavoritePoi favPoi) {
        EditFavoriteViewModel viewModel = this.viewModel;
        // The POI is stored in the shared use case's live data before navigating, so it is already
        // set when the add-to-favourite destination opens.
        viewModel.getFavoritePoiUseCase.favoritePoiData.setValue(favPoi);
        NavigationViewModel routing = viewModel.routing;
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(com.welnevo.welnevo.R.id.action_favoriteListFragment_to_addToFavoriteFragment);
        routing.navigate(directions);
    }

    @Override
    public NavigationViewModel getRouting() {
        EditFavoriteRouting routing = this.routing;
        return routing;
    }

    @Override
    public View getTriggerView() {
        // The title bar's close button is the view the base transition fragment uses.
        return getBinding().titleBar.closeButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: every observe call below dereferences this.viewModel.
        initViewModel();
        EditFavoriteViewModel viewModel = this.viewModel;
        // The same SessionObserver class handles loadingState here and progressEvents below, told
        // apart by the first argument, 0 or 1.
        viewModel.loadingState.observe(this, new SessionObserver<>(0, this));
        EditFavoriteViewModel viewModel2 = this.viewModel;
        viewModel2.favoritePoisLiveData.observe(this, new FavoriteListObserver<>(this));
        EditFavoriteViewModel viewModel3 = this.viewModel;
        viewModel3.editResultLiveData.observe(this, new FavoriteListRefreshObserver<>(this));
        BaseViewModel viewModel4 = this.viewModel;
        viewModel4.alertEvents.observe(this, new FavoriteResultObserver<>(this));
        BaseViewModel viewModel5 = this.viewModel;
        viewModel5.progressEvents.observe(this, new SessionObserver<>(1, this));
        setReturnTransition(new Slide(8388611));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The favourites screen is tracked each time the view is created, not once per fragment.
        getEventTracking().trackScreen(ScreenName.FAVORITES_SCREEN);
        AbstractFilterListBinding binding = getBinding();
        // Bound live data follows the fragment's lifecycle rather than the view's.
        binding.setLifecycleOwner(this);
        getBinding().titleBar.titleText.setText(com.welnevo.welnevo.R.string.favorites);
        getBinding().titleBar.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FavoriteListFragment.access$goBack(FavoriteListFragment.this);
            }
        });
        RecyclerView recyclerView = getBinding().favoritePoisContainer;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Context context = getContext();
        // With no Context no adapter is built, and the list stays empty.
        if (context != null) {
            FavoritesAdapter favoritesAdapter = new FavoritesAdapter(context);
            // The fragment implements FavoriteActionListener, so the adapter reports row actions
            // to it.
            favoritesAdapter.routing = this;
            this.adapter = favoritesAdapter;
            RecyclerView container1 = getBinding().favoritePoisContainer;
            container1.setAdapter(favoritesAdapter);
        }
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDelayedStart() {
        EditFavoriteViewModel viewModel = this.viewModel;
        // Publishes whether a signed-in user is available
        viewModel.loadingState.setValue(viewModel.sessionUseCase.getUser() != null);
    }

    @Override
    public void onEditFavorite(final FavoritePoi favPoi) {
        EditFavoriteDialog dialog = new EditFavoriteDialog();
        dialog.setStyle(0, com.welnevo.welnevo.R.style.AlertTheme);
        dialog.favoritePoi = favPoi;
        // Request code 3 ties the dialog's result to this fragment, which implements
        // EditFavoriteListener.
        dialog.setTargetFragment(this, 3);
        FragmentManager fragmentManager = getFragmentManager();
        // Without a FragmentManager the dialog is silently not shown.
        if (fragmentManager != null) {
            // Same tag that access$dismissEditDialog looks up to close the dialog.
            dialog.show(fragmentManager, "POI_EDIT_TAG");
        }
    }

    @Override
    public void onFavoriteEdited(final int position, final FavoritePoi favPoi, final String name) {
        EditFavoriteViewModel viewModel = this.viewModel;
        String userId = null;
        // The edit runs only when both the POI id and the signed-in user id are non-null;
        // otherwise nothing happens and no error is raised. Example: POI id "p1", user "u1", name
        // "Home" gives EditFavoritePoiUseCaseParams("u1", "p1", "Home"), and the handler also
        // receives "p1" and "Home".
        String id = favPoi.getId();
        if (id != null) {
            User user = viewModel.sessionUseCase.getUser();
            if (user != null) {
                userId = user.getId();
            }
            if (userId != null) {
                viewModel.editFavoritePoiUseCase.execute(new EditFavoritePoiUseCaseParams(userId, id, name),
                        new EditFavoriteResultHandler(viewModel, id, name));
            }
        }
    }

    @Override
    public EditFavoriteViewModel initViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // ViewModelProviders scopes the instance to this fragment, so a recreated fragment gets
        // the same view model back.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(EditFavoriteViewModel.class);
        EditFavoriteViewModel viewModel = (EditFavoriteViewModel) model;
        this.viewModel = viewModel;
        return viewModel;
    }

    @Override
    public void onPlanRouteClick(final FavoritePoi favPoi) {
        EditFavoriteViewModel viewModel = this.viewModel;
        // The favourite becomes a CustomPlace with its id, name, address and location; the fourth
        // argument is null.
        CustomPlace place = new CustomPlace(favPoi.getId(), favPoi.getName(), favPoi.getAddress(), null,
                favPoi.getLocation());
        // Destination and origin flag are stored before navigating, so the route-planning flow can
        // read them on arrival.
        viewModel.selectedPlacesUseCase.placesLocalDataSource.setDestination(place);
        viewModel.selectedPlacesUseCase.placesLocalDataSource.setOriginSet(true);
        NavigationViewModel routing = viewModel.routing;
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(com.welnevo.welnevo.R.id.action_favoriteListFragment_to_planRouteFlow);
        routing.navigate(directions);
    }

    /**
     * Closes the edit dialog found by POI_EDIT_TAG; with no FragmentManager, no fragment under
     * that tag, or one that is not a DialogFragment, nothing happens.
     */
    public static final void access$dismissEditDialog(final FavoriteListFragment fragment) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            Fragment dialog = fragmentManager.findFragmentByTag("POI_EDIT_TAG");
            if (dialog instanceof DialogFragment) {
                ((DialogFragment) dialog).dismiss();
            }
        }
    }

    public static final AbstractFilterListBinding access$getBinding(final FavoriteListFragment fragment) {
        return fragment.getBinding();
    }

    public static final void access$goBack(final FavoriteListFragment fragment) {
        fragment.goBack();
    }

    public static final void access$hideProgress(final FavoriteListFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void access$showAlert(final FavoriteListFragment fragment, final AlertContent alertEvent) {
        fragment.showAlert(alertEvent);
    }

    public static final void access$showProgress(final FavoriteListFragment fragment) {
        fragment.showProgressIndicator();
    }

    /**
     * The favourites belong to a signed-in user: without one this screen is left.
     */
    public static final void onSessionInvalid(final FavoriteListFragment fragment) {
        fragment.viewModel.routing.navigateUp();
    }

    /**
     * Opens the login screen, so the user can sign in and come back to the favourites.
     */
    public final void navigateToLogin() {
        this.viewModel.routing.navigate(NavigationDirections.toLoginDest());
    }
}
