/*
 * Screen model for the heating oil order, built on the product order routing. It keeps the fuel
 * order repository, web view and master data text collaborators and a fixed webUrl string. close()
 * clears the stored order and then finishes the product order flow.
 */
package app.melvolin.ui;

import android.content.Context;

import app.poi.usecases.WebviewUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.MasterDataTextSource;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.welnevo.R;

public final class HeatingOilViewModel extends BaseViewModelFragment {
  public final ProductOrderRouting routing;

  public final FuelsOrderRepository melvoLinUserDataInfoUseCase;

  public final WebviewUseCase webviewUseCase;

  public final MasterDataTextSource loadMasterDataValueUseCase;

  public final String webUrl;

  public HeatingOilViewModel(Context context,
      ProductOrderRouting heatingOilOrderRouting,
      FuelsOrderRepository melvoLinUserDataInfoUseCase,
      WebviewUseCase webviewUseCase,
      MasterDataTextSource loadMasterDataValueUseCase) {
    super(context, heatingOilOrderRouting, null, null, 12);
    this.routing = heatingOilOrderRouting;
    this.melvoLinUserDataInfoUseCase = melvoLinUserDataInfoUseCase;
    this.webviewUseCase = webviewUseCase;
    this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
    // Set to a constant here rather than taken from the constructor, so every instance holds the
    // same value.
    this.webUrl = "web_solicitud_gasoleo";
  }

  @Override
  public void close() {
    // The order data is cleared before navigating, so the order is already empty when the flow is
    // left.
    this.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.clear();
    this.routing.navigateTo(R.id.action_finishProductOrderFlow);
  }
}
