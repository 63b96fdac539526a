/*
 * On a successful remote-settings result, loads the webview address and title into the shared
 * webview use case and then navigates to the webview destination. An error result leaves
 * everything unchanged and does not navigate.
 */
package app.startup.viewmodel;

import app.databinding.NavigationDirections;
import app.livedata.event.Result;

import com.welnevo.app.domain.entities.remote_settings.RemoteSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class WebviewNavigationHandler extends Lambda<Unit> implements Function1<Result<? extends RemoteSettings>, Unit> {
   public final StartupViewModel viewModel;

   public WebviewNavigationHandler(StartupViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(Result<? extends RemoteSettings> result) {
      Intrinsics.checkNotNullParameter(result, "result");
      if (result instanceof Result.Success) {
         // Both setters run before navigate, so the use case already holds the address and title
         // when navigation starts.
         viewModel.webviewUseCase.setUrl(((RemoteSettings)((Result.Success)result).data).getWebInformacion());
         // The title reuses getTextInformacion, the same text that RemoteSettingsFlagsHandler
         // posts as infoText.
         viewModel.webviewUseCase.setTitle(((RemoteSettings)((Result.Success)result).data).getTextInformacion());
         StartupRouting routing = viewModel.startupRouting;
         NavDirections directions = NavigationDirections.toWebviewDest();
         Intrinsics.checkNotNullExpressionValue(directions, "StartupFragmentDirection…onAnywhereToWebviewDest()");
         routing.navigate(directions);
      } else if (result instanceof Result.Error) {
         ;
      }

      return Unit.INSTANCE;
   }
}
