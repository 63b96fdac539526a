/*
 * Lets the user save a favourite POI under a name typed into a form, and remove a previously
 * stored entry. onCreate gets the AddFavoriteViewModel from the injected factory and observes its
 * loading, added, existing, result, alert and progress live data. onViewCreated wires the close
 * button and publishes whether a user is signed in. The action button reads the name and raises an
 * error event when it is empty. Otherwise it saves addedLiveData's POI and removes
 * existingLiveData's POI through the view model's use cases, both reporting to one
 * AddFavoriteResultHandler.
 */
package com.welnevo.app.presentation.favorite_pois;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.databinding2.FormBaseBinding2;
import app.poi.usecases.RemoveFavoritePoiParams;
import app.poi.usecases.SaveFavoritePoiParams;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.base.BaseViewModel;
import app.favorites.presentation.AddFavoriteResultHandler;
import app.favorites.presentation.AddFavoriteViewModel;
import app.favorites.presentation.ModifyFavoriteDataObserver;
import app.favorites.presentation.ModifyFavoriteStatusObserver;
import app.favorites.presentation.ModifyFavoriteRouting;
import app.nav.NavigationViewModel;

import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.domain.entities.authentication.User;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import unnamed.FavoriteSessionObserver;
import unnamed.ModifyFavoriteObserver;
import unnamed.ResultCallback;

public final class ModifyFavoriteFragment extends BaseTransitionFragment<AddFavoriteViewModel, FormBaseBinding2> {
    /**
     * Must be injected before onCreate, because initViewModel reads it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public ModifyFavoriteRouting modifyFavoriteRouting;
    /**
     * Set by initViewModel at the start of onCreate; the click handlers read it through
     * requireViewModel.
     */
    public AddFavoriteViewModel viewModel;

    @Override
    public boolean handleBack() {
        // The keyboard is hidden before leaving; returning true tells the caller the back press is
        // handled.
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public int getLayoutRes() {
        return com.welnevo.welnevo.R.layout.fragment_modify_favorite;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public NavigationViewModel getRouting() {
        ModifyFavoriteRouting modifyFavoriteRouting = this.modifyFavoriteRouting;
        return modifyFavoriteRouting;
    }

    @Override
    public View getTriggerView() {
        return getBinding().includedTitleBar.closeButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: every observe call below dereferences this.viewModel.
        initViewModel();
        AddFavoriteViewModel viewModel = this.viewModel;
        viewModel.loadingState.observe(this, new FavoriteSessionObserver<>(0, this));
        AddFavoriteViewModel viewModel2 = this.viewModel;
        // ModifyFavoriteObserver serves both addedLiveData (0) and existingLiveData (1).
        viewModel2.addedLiveData.observe(this, new ModifyFavoriteObserver<>(0, this));
        AddFavoriteViewModel viewModel3 = this.viewModel;
        viewModel3.existingLiveData.observe(this, new ModifyFavoriteObserver<>(1, this));
        AddFavoriteViewModel viewModel4 = this.viewModel;
        viewModel4.resultLiveData.observe(this, new ModifyFavoriteStatusObserver<>(this));
        BaseViewModel viewModel5 = this.viewModel;
        viewModel5.alertEvents.observe(this, new ModifyFavoriteDataObserver<>(this));
        BaseViewModel viewModel6 = this.viewModel;
        viewModel6.progressEvents.observe(this, new FavoriteSessionObserver<>(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FormBaseBinding2 binding = getBinding();
        binding.setLifecycleOwner(this);
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddFavoriteViewModel viewModel = ModifyFavoriteFragment.requireViewModel(ModifyFavoriteFragment.this);
                AppCompatEditText editText = ModifyFavoriteFragment.access$getBinding(ModifyFavoriteFragment.this).poiNameEditText;
                // Only a length of zero counts as empty: a name of two spaces has length 2 and is
                // saved.
                String name = String.valueOf(editText.getText());
                String existingId = null;
                if (name.length() == 0) {
                    // The error text comes from the view model's context, and no use case is
                    // called on this path.
                    BaseViewModel.showErrorEvent(viewModel, TrackingTarget.USER, ErrorType.ADD_FAVORITE_EMPTY_NAME_ERROR,
                            viewModel.context.getString(com.welnevo.welnevo.R.string.error_enter_name), 0, null, null, null, null, 0, 0,
                            null, null, 4088, null);
                } else {
                    // One handler is shared by both calls; ResultCallback gets 0 for the save and
                    // 1 for the remove.
                    AddFavoriteResultHandler resultHandler = new AddFavoriteResultHandler(viewModel);
                    // With no signed-in user, userId stays null and both calls below are skipped
                    // without any error.
                    User user = viewModel.sessionUseCase.getUser();
                    String userId;
                    if (user != null) {
                        userId = user.getId();
                    } else {
                        userId = null;
                    }
                    // Stores the POI under the new name
                    FavoritePoi poi = viewModel.addedLiveData.getValue();
                    // Example: addedLiveData holds POI "p1" named "Cafe" and the user types
                    // "Work"; a new FavoritePoi("p1", "Work") keeps the address, location and type
                    // and is saved for the user, leaving the live data value unchanged.
                    if (poi != null && userId != null) {
                        String poiId = poi.getId();
                        String address = poi.getAddress();
                        LatLng location = poi.getLocation();
                        Integer type = poi.getType();
                        FavoritePoi renamedPoi = new FavoritePoi(poiId, name, address, location, type);
                        SaveFavoritePoiParams saveParams = new SaveFavoritePoiParams(userId, renamedPoi);
                        viewModel.saveFavoritePoiUseCase.execute(saveParams, new ResultCallback(0, resultHandler));
                    }
                    // Removes the previously stored entry, if any
                    FavoritePoi existingPoi = viewModel.existingLiveData.getValue();
                    // existingId is always null, so when there is no existing POI the condition is
                    // false. When both branches apply, the save is started before the remove
                    // within a single click.
                    if ((existingPoi != null ? existingPoi.getId() : existingId) != null && userId != null) {
                        // The value is read again and checked non-null before its id is passed to
                        // the remove call.
                        Object current = viewModel.existingLiveData.getValue();
                        Objects.requireNonNull(current);
                        String currentId = ((FavoritePoi) current).getId();
                        Objects.requireNonNull(currentId);
                        RemoveFavoritePoiParams removeParams = new RemoveFavoritePoiParams(userId, currentId);
                        viewModel.removeFavoritePoiUseCase.execute(removeParams, new ResultCallback(1, resultHandler));
                    }
                }
            }
        });
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().includedTitleBar.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closing goes through the view model's canGoBack rather than leaving the screen
                // directly.
                ModifyFavoriteFragment.requireViewModel(ModifyFavoriteFragment.this).canGoBack();
            }
        });
        AddFavoriteViewModel viewModel = this.viewModel;
        // Publishes whether a signed-in user is available
        viewModel.loadingState.setValue(viewModel.sessionUseCase.getUser() != null);
    }

    @Override
    public AddFavoriteViewModel initViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // ViewModelProviders scopes the instance to this fragment, so a recreated fragment gets
        // the same view model.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(AddFavoriteViewModel.class);
        AddFavoriteViewModel viewModel = (AddFavoriteViewModel) model;
        this.viewModel = viewModel;
        return viewModel;
    }

    public static final void access$hideKeyboardAndGoBack(final ModifyFavoriteFragment fragment) {
        fragment.hideKeyboardAndGoBack();
    }

    public static final FormBaseBinding2 access$getBinding(final ModifyFavoriteFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Returns the field unchecked, so it is null if called before onCreate.
     */
    public static final AddFavoriteViewModel requireViewModel(final ModifyFavoriteFragment fragment) {
        AddFavoriteViewModel viewModel = fragment.viewModel;
        return viewModel;
    }

    public static final void access$hideProgress(final ModifyFavoriteFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void access$showAlert(final ModifyFavoriteFragment fragment, final AlertContent alertEvent) {
        fragment.showAlert(alertEvent);
    }

    public static final void access$showProgress(final ModifyFavoriteFragment fragment) {
        fragment.showProgressIndicator();
    }

    /**
     * Adding or removing a favourite needs a signed-in user: without one this screen is left.
     */
    public static final void onSessionInvalid(final ModifyFavoriteFragment fragment) {
        fragment.viewModel.routing.navigateUp();
    }
}
