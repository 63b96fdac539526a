/*
 * Applies the same promo check as BottledGasPromoObserver, but for FuelRequestFinishViewModel.
 * After progress is hidden, a successful result whose promo flag equals the string "true" starts
 * loading the step-three promo image and text in the device language. Results go to the secondary
 * bitmap and string handlers built around this observer.
 */
package app.melvolin.ui;

import com.welnevo.app.domain.entities.remote_settings.RemoteSettings;

import app.chat.master.LoadBitmapParams;
import app.chat.master.LoadValueParams;
import app.livedata.event.Result;
import app.outline.OutlineHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteSettingsPromoObserver extends Lambda<Unit> implements Function1<Result<RemoteSettings>,
    Unit> {

  public final FuelRequestFinishViewModel viewModel;

  public RemoteSettingsPromoObserver(FuelRequestFinishViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Result<RemoteSettings> result) {
    Intrinsics.checkNotNullParameter(result, "result");
    this.viewModel.hideProgress();
    if (result instanceof Result.Success) {
      // Any other flag value, a null flag or an error result leaves both loads unstarted; the
      // comparison is case-sensitive.
      if (Intrinsics.areEqual("true", ((RemoteSettings) ((Result.Success) result).data).getCnfFlagPromoEnvasado())) {
        this.viewModel.loadMasterDataBitmapUseCase
            .execute(new LoadBitmapParams("img_envasado_paso3",
                    OutlineHelpers.getDefaultLanguage("Locale.getDefault()", "Locale.getDefault().language")),
                new SecondaryBitmapResultHandler(this));
        this.viewModel.loadMasterDataValueUseCase
            .execute(new LoadValueParams("txt_envasado_paso3",
                    OutlineHelpers.getDefaultLanguage("Locale.getDefault()", "Locale.getDefault().language")),
                new SecondaryStringResultHandler(this));
      }
    }

    return Unit.INSTANCE;
  }
}
