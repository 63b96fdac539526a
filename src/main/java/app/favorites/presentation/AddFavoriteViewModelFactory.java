/*
 * Builds `AddFavoriteViewModel` instances for dependency injection from one provider per
 * dependency. Each `get` call resolves every provider, constructs a fresh view model, and then
 * assigns its analytics listener. The listener is not a constructor argument, so it is set
 * afterwards.
 */
package app.favorites.presentation;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.RemoveFavoritePoiUseCase;
import app.poi.usecases.SaveFavoritePoiUseCase;
import app.domain.usecases.authentication.SessionHelper;

/**
 * Implements the raw `Provider` type, so `get` returns `Object` and callers must cast the result
 * to `AddFavoriteViewModel`.
 */
public final class AddFavoriteViewModelFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<ModifyFavoriteRouting> routingProvider;
    public final Provider<GetFavoritesUseCase> getFavoritePoiUseCaseProvider;
    public final Provider<SaveFavoritePoiUseCase> saveFavoritePoiUseCaseProvider;
    public final Provider<RemoveFavoritePoiUseCase> removeFavoritePoiUseCaseProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    /**
     * The only provider whose value is not handed to the constructor; it is used after
     * construction to fill the view model's `eventTracking` field.
     */
    public final Provider<AnalyticsListener> trackerProvider;

    public AddFavoriteViewModelFactory(Provider<Context> contextProvider, Provider<ModifyFavoriteRouting> routingProvider,
                                 Provider<GetFavoritesUseCase> getFavoritePoiUseCaseProvider, Provider<SaveFavoritePoiUseCase> saveFavoritePoiUseCaseProvider,
                                 Provider<RemoveFavoritePoiUseCase> removeFavoritePoiUseCaseProvider, Provider<SessionHelper> sessionUseCaseProvider,
                                 Provider<AnalyticsListener> tracker) {
        super();
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.getFavoritePoiUseCaseProvider = getFavoritePoiUseCaseProvider;
        this.saveFavoritePoiUseCaseProvider = saveFavoritePoiUseCaseProvider;
        this.removeFavoritePoiUseCaseProvider = removeFavoritePoiUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.trackerProvider = tracker;
    }

    @Override
    public Object get() {
        // Every call queries each provider again and creates a new view model, so two `get` calls
        // give two separate instances.
        Context context = contextProvider.get();
        ModifyFavoriteRouting routing = routingProvider.get();
        GetFavoritesUseCase getFavoritePoiUseCase = getFavoritePoiUseCaseProvider.get();
        SaveFavoritePoiUseCase saveFavoritePoiUseCase = saveFavoritePoiUseCaseProvider.get();
        RemoveFavoritePoiUseCase removeFavoritePoiUseCase = removeFavoritePoiUseCaseProvider.get();
        SessionHelper sessionUseCase = sessionUseCaseProvider.get();
        AddFavoriteViewModel result = new AddFavoriteViewModel(context, routing, getFavoritePoiUseCase,
                saveFavoritePoiUseCase, removeFavoritePoiUseCase,sessionUseCase);
        // Assigned after the constructor has run, so code in the constructor cannot see the
        // tracker; anything that tracks events must run after `get` returns.
        result.eventTracking = trackerProvider.get();

        return result;
    }

}
