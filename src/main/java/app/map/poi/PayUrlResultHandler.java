/*
 * Handles the result of a pay URL request. On success, it opens the returned URL in an external
 * viewer through an ACTION_VIEW intent and logs any exception raised while starting it. On error,
 * it shows an error event with the "no data found" text and the pay URL error type. Results of any
 * other kind are ignored.
 */
package app.map.poi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;

import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayUrlResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final Context context;
    public final BasePoiMapPresenter viewModel;

    public PayUrlResultHandler(BasePoiMapPresenter viewModel, Context context) {
        super(1);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Unit invoke(Result<? extends String> useCaseResult) {
        if (useCaseResult instanceof Result.Success) {
            String url = (String) ((Result.Success) useCaseResult).data;
            // Parsing the URL or starting the activity can throw, for example when no installed
            // app handles the link; the exception is logged and no error is shown to the user.
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                this.context.startActivity(intent);
            } catch (Exception e) {
                this.viewModel.logger.error(e);
            }
        } else if (useCaseResult instanceof Result.Error) {
            TrackingTarget trackingTarget = TrackingTarget.APP;
            ErrorType errorType = ErrorType.WELNEVO_PAY_URL_ERROR;
            String string = context.getString(R.string.no_data_found);
            BaseViewModel.showErrorEvent$default(this.viewModel, trackingTarget, errorType, string, 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
