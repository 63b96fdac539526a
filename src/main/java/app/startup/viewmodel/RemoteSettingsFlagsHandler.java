/*
 * Turns a remote-settings result into the two information values of StartupViewModel, posting them
 * so that the call may come from a background thread.
 */
package app.startup.viewmodel;

import app.livedata.event.Result;

import com.welnevo.app.domain.entities.remote_settings.RemoteSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteSettingsFlagsHandler extends Lambda<Unit> implements Function1<Result<? extends RemoteSettings>, Unit> {
   public final StartupViewModel viewModel;

   public RemoteSettingsFlagsHandler(StartupViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(Result<? extends RemoteSettings> result) {
      Intrinsics.checkNotNullParameter(result, "result");
      if (result instanceof Result.Success) {
         // The flag is true only for the exact string "true", so "TRUE", "1" or null all give
         // false.
         viewModel.infoFlag.postValue(Boolean.valueOf(Intrinsics.areEqual(((RemoteSettings)((Result.Success)result).data).getCnfFlagInformacion(), "true")));
         viewModel.infoText.postValue(((RemoteSettings)((Result.Success)result).data).getTextInformacion());
      } else if (result instanceof Result.Error) {
         // On error both values are reset, so no flag or text from an earlier success stays shown.
         viewModel.infoFlag.postValue(Boolean.FALSE);
         viewModel.infoText.postValue("");
      }

      return Unit.INSTANCE;
   }
}
