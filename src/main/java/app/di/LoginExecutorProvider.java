/*
 * Wraps the AuthenticationPrompt taken from the injected provider in a new LoginExecutorBase on
 * each get call and returns it untyped.
 */
package app.di;

import javax.inject.Provider;
import app.auth.biometric.AuthenticationPrompt;
import app.login.ui.LoginExecutorBase;
import dagger.internal.Preconditions;

public final class LoginExecutorProvider implements Provider {
  public final UiModule module;

  /**
   * Despite its name, this field supplies the AuthenticationPrompt; get builds the executor from
   * that prompt.
   */
  public final Provider<AuthenticationPrompt> loginExecutorProvider;

  public LoginExecutorProvider(
      UiModule module, Provider<AuthenticationPrompt> loginExecutorProvider) {
    this.module = module;
    this.loginExecutorProvider = loginExecutorProvider;
  }

  @Override
  public Object get() {
    AuthenticationPrompt loginExecutor = loginExecutorProvider.get();
    LoginExecutorBase executor = new LoginExecutorBase(loginExecutor);
    Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
}
