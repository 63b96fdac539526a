/*
 * Handles a URL result for the webview flow. The view model's progress indicator is hidden first
 * in every case. A success then stores the URL in the webview use case and navigates from the root
 * to the webview destination. An error raises an error event that carries the error's message and
 * is tracked against the app.
 */
package app.mobility.options;

import app.MobilityOptionsFragmentDirections;
import app.analytics.ErrorType;
import app.presentation.base.BaseViewModel;

import app.livedata.event.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorResultHandler extends Lambda<kotlin.Unit> implements Function1<Result<? extends String>, kotlin.Unit>{
  public final MobilityOptionsViewModel viewModel;

  public ErrorResultHandler(final MobilityOptionsViewModel mobilityOptionsViewModel) {
    super(1);
    this.viewModel =mobilityOptionsViewModel;
  }

  @Override
  public kotlin.Unit invoke(final Result<? extends String> o) {
    final Result result = (Result)o;
    Intrinsics.checkNotNullParameter(result, "result");
    viewModel.hideProgress();
    if (result instanceof Result.Success) {
      // The URL is set before navigating, so it is already in the use case when the webview
      // destination opens.
      viewModel.webviewUseCase.setUrl((String) ((Result.Success)result).data);
      viewModel.routing.navigateFromRoot(MobilityOptionsFragmentDirections.actionAnywhereToWebviewDest());
    } else if (result instanceof Result.Error) {
      BaseViewModel.showErrorEvent$default(viewModel, app.analytics.TrackingTarget.APP, ErrorType.LUBRICATION_GUIDE_URL_ERROR, ((Result.Error)result).error.getMessage(), 0, null, null, null, null, 0, 0, null, null, 4088, null);
    }

    return kotlin.Unit.INSTANCE;
  }
}
