/*
 * Web view screen model that adds nothing to WebviewViewModel; its constructor passes the context,
 * routing, web view, file download and master data text sources unchanged to the parent.
 */
package app.melvolin.di;

import android.content.Context;

import app.poi.usecases.WebviewUseCase;
import app.domain.bills.download.DownloadFile;
import app.chat.master.MasterDataTextSource;

public final class GasOrderViewModel extends WebviewViewModel {
  public GasOrderViewModel(Context context, AppRouting routing, WebviewUseCase webviewUseCase, DownloadFile downloadFileUseCase, MasterDataTextSource loadMasterDataValueUseCase) {
    super(context, routing, webviewUseCase, downloadFileUseCase, loadMasterDataValueUseCase);
  }
}
