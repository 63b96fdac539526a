/*
 * Completes a use case that yields a URL string. A Success result is opened with a VIEW intent
 * from the stored context, and any exception from starting it is logged through the view model.
 * Other results are ignored, and Unit is returned either way.
 */
package app.planroute;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.livedata.event.Result;

public final class OpenUrlCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends String>, kotlin.Unit> {
    public final Context $context;
    public final PlanRoutePoiDetailViewModel $this_openUrl;

    public OpenUrlCallback(PlanRoutePoiDetailViewModel planRoutePoiDetailViewModel, Context context) {
        // Arity 1 matches the single Result argument.
        super(1);
        this.$this_openUrl = planRoutePoiDetailViewModel;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Result<? extends String> result) {
        Result<? extends String> result2 = (Result<? extends String>) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "useCaseResult");
        if (result2 instanceof Result.Success) {
            PlanRoutePoiDetailViewModel planRoutePoiDetailViewModel = this.$this_openUrl;
            Context context = this.$context;
            String str = (String) ((Result.Success) result2).data;
            if (planRoutePoiDetailViewModel == null) {
                // A null view model ends the call here with a NullPointerException, before any
                // intent is built.
                throw null;
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                context.startActivity(intent);
            } catch (Exception e) {
                planRoutePoiDetailViewModel.logging.logError(e);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
