package app.di;

import app.presentation.dialogs.BaseBottomSheetDialog;

public final class ViewFactory implements v1.a.a {
  public final DomainModule module;

  public ViewFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new BaseBottomSheetDialog on each call; this method does not read the module.
    BaseBottomSheetDialog dialog = new BaseBottomSheetDialog();
    v.k.a.a.a.c.q(dialog, "Cannot return null from a non-@Nullable @Provides method");
    return dialog;
  }
}
