/*
 * Opens a URL result outside the app. A success builds a VIEW intent for the URL and starts it
 * from the stored context. An error shows an error event with the localized no-data message.
 * Unlike ErrorResultHandler, it never hides progress.
 */
package app.mobility.options;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics.ErrorType;
import app.presentation.base.BaseViewModel;

import com.welnevo.welnevo.R;

import app.livedata.event.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlResultHandler extends Lambda<kotlin.Unit> implements Function1<Result<? extends String>, kotlin.Unit>{
  public final MobilityOptionsViewModel viewModel;
  public final Context context;

  public UrlResultHandler(final MobilityOptionsViewModel mobilityOptionsViewModel,final Context context) {
    super(1);
    this.viewModel =mobilityOptionsViewModel;
    this.context = context;
  }

  @Override
  public kotlin.Unit invoke(final Result<? extends String> o) {
    final Result  useCaseResult = (Result )o;
    Intrinsics.checkNotNullParameter(useCaseResult, "useCaseResult");
    if (useCaseResult instanceof Result.Success) {
      final String url = (String) ((Result.Success)useCaseResult).data;
      // Any exception from parsing the URL or starting the activity is logged and not rethrown,
      // for example when no app can handle the URL.
      try {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
      } catch (final Exception e) {
        viewModel.logger.logError(e);
      }
    } else if (useCaseResult instanceof Result.Error) {
      // The Result.Error's own detail is not shown; the fixed no_data_found string is used
      // instead.
      final String message = context.getString(R.string.no_data_found);
      Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.no_data_found)");
      BaseViewModel.showErrorEvent$default(viewModel, app.analytics.TrackingTarget.APP, ErrorType.WELNEVO_PAY_URL_ERROR, message, 0, null, null, null, null, 0, 0, null, null, 4088, null);
    }

    return kotlin.Unit.INSTANCE;
  }
}
