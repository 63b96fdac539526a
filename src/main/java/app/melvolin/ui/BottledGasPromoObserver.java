/*
 * Runs once remote settings arrive for the bottled gas screen. It first hides the view model's
 * progress indicator. Only when the result is a success and its promo flag is exactly the string
 * "true" does it start two master-data loads, for the step-one promo image and text in the device
 * language. Their results go to the primary bitmap and string handlers, which are built around
 * this observer.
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

public final class BottledGasPromoObserver extends Lambda<Unit> implements Function1<Result<RemoteSettings>,
    Unit> {

  public final BottledGasViewModel2 viewModel;

  public BottledGasPromoObserver(BottledGasViewModel2 viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Result<RemoteSettings> result) {
    Intrinsics.checkNotNullParameter(result, "result");
    // Progress is hidden before the result type is checked, so it clears on success and on error
    // alike.
    this.viewModel.hideProgress();
    if (result instanceof Result.Success) {
      // Intrinsics.areEqual is null-safe and case-sensitive, so a missing flag, "TRUE" or any
      // other value skips both loads, just as an error result does.
      if (Intrinsics.areEqual("true", ((RemoteSettings) ((Result.Success) result).data).getCnfFlagPromoEnvasado())) {
        this.viewModel.loadMasterDataBitmapUseCase
            .execute(new LoadBitmapParams("img_envasado_paso1",
                    OutlineHelpers.getDefaultLanguage("Locale.getDefault()", "Locale.getDefault().language")),
                new PrimaryBitmapResultHandler(this));
        this.viewModel.loadMasterDataValueUseCase
            .execute(new LoadValueParams("txt_envasado_paso1",
                    OutlineHelpers.getDefaultLanguage("Locale.getDefault()", "Locale.getDefault().language")),
                new PrimaryStringResultHandler(this));
      }
    }

    return Unit.INSTANCE;
  }
}
