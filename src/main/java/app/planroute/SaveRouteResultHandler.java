/*
 * Translates the result of saving a route into a PresentationResult for the given callback. On
 * success the callback gets Success with Unit, and the returned recent directions list is not
 * passed on. On error it gets Error with the localized route_not_saved text and the failure's own
 * message.
 */
package app.planroute;

import java.util.List;

import app.livedata.event.Result;
import app.presentation.base.PresentationResult;

import com.welnevo.app.domain.entities.RecentDirectionsEntity;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveRouteResultHandler extends Lambda<Unit> implements Function1<Result<? extends List<? extends RecentDirectionsEntity>>, Unit> {
    public final Function1 callback;
    public final PlanRouteMainViewModel viewModel;

    public SaveRouteResultHandler(PlanRouteMainViewModel planRouteMainViewModel, Function1 callback) {
        super(1);
        viewModel = planRouteMainViewModel;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends RecentDirectionsEntity>> result) {
        Result<? extends List<? extends RecentDirectionsEntity>> saveResult = result;
        Intrinsics.checkNotNullParameter(saveResult, "result");
        // A result that is neither Success nor Error means the callback is never called.
        if (saveResult instanceof Result.Success) {
            this.callback.invoke(new PresentationResult.Success<>(Unit.INSTANCE));
        } else if (saveResult instanceof Result.Error) {
            String errorMessage = this.viewModel.context.getString(R.string.route_not_saved);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "context.getString(R.string.route_not_saved)");
            // The error's getMessage may be null and is passed through as is.
            this.callback.invoke(new PresentationResult.Error(errorMessage, ((Result.Error) saveResult).error.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
