/*
 * Supplies the application context of the WelnevoApplication that the injected provider returns.
 * get() resolves the application and delegates to the static provideContext, which can also be
 * called directly without a factory instance.
 */
package app.di;

import android.content.Context;
import com.welnevo.app.WelnevoApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Provider {
  public final AppModule module;

  public final Provider<WelnevoApplication> applicationProvider;

  public ContextFactory(AppModule module, Provider<WelnevoApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The module argument is not read. If the application context is null, checkNotNull throws a
   * NullPointerException with the given message.
   */
  public static Context provideContext(AppModule module, WelnevoApplication application) {
    Context applicationContext = application.getApplicationContext();
    Preconditions.checkNotNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
    return applicationContext;
  }

  @Override
  public Object get() {
    return provideContext(module, applicationProvider.get());
  }
}
