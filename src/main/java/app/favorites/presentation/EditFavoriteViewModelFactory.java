/*
 * Builds `EditFavoriteViewModel` instances for dependency injection. Each `get` call draws every
 * dependency from its provider, constructs a new view model, and then assigns the analytics
 * listener to its `eventTracking` field. This is done separately because the constructor has no
 * parameter for it.
 */
package app.favorites.presentation;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.poi.usecases.FavoriteUpdateUseCase;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.PlacesUseCase;
import app.domain.usecases.authentication.SessionHelper;

/**
 * The raw `Provider` type makes `get` return `Object`; callers cast it to `EditFavoriteViewModel`.
 */
public final class EditFavoriteViewModelFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<EditFavoriteRouting> routingProvider;
    public final Provider<GetFavoritesUseCase> getFavoritePoiUseCaseProvider;
    public final Provider<FavoriteUpdateUseCase> editFavoritePoiUseCaseProvider;
    public final Provider<PlacesUseCase> selectedPlacesUseCaseProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    /**
     * Not passed to the constructor; used only after construction to set `eventTracking`.
     */
    public final Provider<AnalyticsListener> trackerProvider;

    public EditFavoriteViewModelFactory(Provider<Context> contextProvider, Provider<EditFavoriteRouting> routingProvider,
                                 Provider<GetFavoritesUseCase> getFavoritePoiUseCaseProvider, Provider<FavoriteUpdateUseCase> editFavoritePoiUseCaseProvider,
                                 Provider<PlacesUseCase> selectedPlacesUseCaseProvider, Provider<SessionHelper> sessionUseCaseProvider,
                                 Provider<AnalyticsListener> trackerProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.getFavoritePoiUseCaseProvider = getFavoritePoiUseCaseProvider;
        this.editFavoritePoiUseCaseProvider = editFavoritePoiUseCaseProvider;
        this.selectedPlacesUseCaseProvider = selectedPlacesUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // All providers are queried anew on each call, and a new view model is created every time.
        Context context = contextProvider.get();
        EditFavoriteRouting routing = routingProvider.get();
        GetFavoritesUseCase getFavoritePoiUseCase = getFavoritePoiUseCaseProvider.get();
        FavoriteUpdateUseCase editFavoritePoiUseCase = editFavoritePoiUseCaseProvider.get();
        PlacesUseCase selectedPlacesUseCase = selectedPlacesUseCaseProvider.get();
        SessionHelper sessionUseCase = sessionUseCaseProvider.get();
        EditFavoriteViewModel viewModel = new EditFavoriteViewModel(context, routing, getFavoritePoiUseCase,
                editFavoritePoiUseCase, selectedPlacesUseCase, sessionUseCase);
        // Set after construction, so the view model has no tracker during its constructor; it must
        // be in place before any event is tracked.
        viewModel.eventTracking = trackerProvider.get();
        return viewModel;
    }
}
