/*
 * Screen model for commercial contact that keeps its MelvoLinNavigator in both the base class and
 * a field, so close() can delegate to the navigator.
 */
package app.melvolin.ui;

import android.content.Context;

import app.presentation.base.BaseViewModelFragment;

public final class CommercialContactPresenter extends BaseViewModelFragment {
  public final MelvoLinNavigator routing;

  public CommercialContactPresenter(Context context,
      MelvoLinNavigator commercialContactRouting) {
    super(context, commercialContactRouting, null, null, 12);
    this.routing = commercialContactRouting;
  }

  /**
   * Close does not refetch anything. It only closes the navigator.
   */
  @Override public void close() {
    routing.close();
  }
}
