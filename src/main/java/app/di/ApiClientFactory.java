/*
 * Supplies a new EncryptedValues built from the injected logger and a fixed string on every get()
 * call, and fails with an unchecked exception if construction throws.
 */
package app.di;

import app.logging.Logger2;
import app.crypto.EncryptedValues;
import java.io.IOException;
import java.security.GeneralSecurityException;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiClientFactory implements Provider {
  public final AppModule module;

  public final Provider<Logger2> loggerProvider;

  public ApiClientFactory(AppModule module, Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    Logger2 logger = loggerProvider.get();
    // The literal is passed to EncryptedValues unchanged, together with the logger resolved
    // above.
    EncryptedValues routing;
    try {
      routing = new EncryptedValues(logger, "UzQ1OWh0Z1l1w7Fsa2oyc2FkZnNmMUJuMDlBSHE=");
    } catch (GeneralSecurityException | IOException e) {
      // Both checked exceptions are wrapped in IllegalStateException, with the original kept as
      // the cause, because Provider.get() cannot declare checked exceptions.
      throw new IllegalStateException(e);
    }
    Preconditions.checkNotNull(routing, "Cannot return null from a non-@Nullable @Provides method");
    return routing;
  }
}
