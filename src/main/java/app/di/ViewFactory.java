/*
 * Returns a new BaseBottomSheetDialog on every get() call, so each request gets its own dialog
 * object; the DomainModule field is not read.
 */
package app.di;

import app.presentation.dialogs.BaseBottomSheetDialog;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewFactory implements Provider {
  public final DomainModule module;

  public ViewFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    BaseBottomSheetDialog dialog = new BaseBottomSheetDialog();
    Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
    return dialog;
  }
}
