/*
 * Builds a BusinessMasterDataStore on each get call. The store is backed by a new
 * FileStatePersistence that receives the injected logger and application plus two fixed strings: a
 * name and a JSON file name. Every call therefore creates a separate persistence object and store,
 * all given the same pair of strings.
 */
package app.di;

import javax.inject.Provider;
import com.welnevo.app.WelnevoApplication;
import app.masterdata.cache.BusinessMasterDataStore;
import app.logging.Logger2;
import app.persistence.FileStatePersistence;
import dagger.internal.Preconditions;

public final class LoggingBusinessDataProvider implements Provider {
  public final PersistenceModule module;

  public final Provider<Logger2> loggingProvider;

  public final Provider<WelnevoApplication> applicationProvider;

  public LoggingBusinessDataProvider(
      PersistenceModule module,
      Provider<Logger2> loggingProvider,
      Provider<WelnevoApplication> applicationProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Logger2 logging = loggingProvider.get();
    WelnevoApplication application = applicationProvider.get();
    // The logger and application are resolved before this point and passed in that order, followed
    // by the two string literals.
    FileStatePersistence persistence =
        new FileStatePersistence(logging, application, "business-master-data", "businessmaster-data.json");
    BusinessMasterDataStore store = new BusinessMasterDataStore(persistence);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
