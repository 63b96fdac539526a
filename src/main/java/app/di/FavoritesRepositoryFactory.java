/*
 * Assembles a FavoritesDataSource from a logger, the application, a ProximityStore and a
 * file-backed persistence for FavoritesState. Each get() resolves the three providers in order. It
 * then builds a FileStatePersistence from the logger, the application and the arguments "poi-data"
 * and "favorites.json", and hands the logger, the store and that persistence to the data source.
 */
package app.di;

import app.favorites.FavoritesDataSource;
import app.favorites.FavoritesState;
import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import app.persistence.ProximityStore;
import com.welnevo.app.WelnevoApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoritesRepositoryFactory implements Provider {
  public final PersistenceModule module;

  public final Provider<Logger2> loggingProvider;

  public final Provider<WelnevoApplication> applicationProvider;

  public final Provider<ProximityStore> persistenceProvider;

  public FavoritesRepositoryFactory(PersistenceModule module, Provider<Logger2> loggingProvider,
      Provider<WelnevoApplication> applicationProvider,
      Provider<ProximityStore> persistenceProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.applicationProvider = applicationProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public Object get() {
    // The same logger instance goes to both the file persistence and the data source, so both log
    // through one object.
    Logger2 logging = loggingProvider.get();
    WelnevoApplication application = applicationProvider.get();
    ProximityStore persistence = persistenceProvider.get();
    FileStatePersistence<FavoritesState> favoritesFile =
        new FileStatePersistence<>(logging, application, "poi-data", "favorites.json");
    FavoritesDataSource repository = new FavoritesDataSource(logging, persistence, favoritesFile);
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
