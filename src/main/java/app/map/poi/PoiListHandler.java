package app.map.poi;

import com.welnevo.app.domain.entities.Poi;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mobile.client.app.presentation.base.Result;
import app.map.entities.UiPoi;

/**
 * Maps fetched POIs to UI POIs and merges them with favorites. On error it logs and reports a
 * connection message to the callback.
 */
public final class PoiListHandler extends Lambda<Unit> implements Function1<mobile.common.base.domain.result.Result<? extends List<? extends Poi>>, Unit> {
    public final Function1 $callback;
    public final BasePoiMapPresenter viewModel;

    public PoiListHandler(BasePoiMapPresenter basePoiMapPresenter, Function1 callback) {
        super(1);
        this.viewModel = basePoiMapPresenter;
        this.$callback = callback;
    }

    @Override
    public Unit invoke(mobile.common.base.domain.result.Result<? extends List<? extends Poi>> obj) {
        mobile.common.base.domain.result.Result result = (mobile.common.base.domain.result.Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof mobile.common.base.domain.result.Result.Success) {
            Iterable<Poi> iterable = (List) ((mobile.common.base.domain.result.Result.Success) result).data;
            ArrayList<UiPoi> arrayList = new ArrayList<>();
            for (Poi poi : iterable) {
                // POIs the mapper returns null for are dropped, so the list passed on may be
                // shorter than the fetched one, or empty.
                UiPoi uiPoi = this.viewModel.poiMapper.map(poi);
                if (uiPoi != null) {
                    arrayList.add(uiPoi);
                }
            }
            // The merge result reaches this handler's callback through SetupStatusHandler.
            this.viewModel.loadPoisWithFavorites(arrayList, new SetupStatusHandler(this));
        } else if (result instanceof mobile.common.base.domain.result.Result.Error) {
            this.viewModel.logger.log("POI retrieval failed");
            String string = this.viewModel.context.getString(R.string.there_are_connection_issues);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…re_are_connection_issues)");
            // The localized text goes first and the underlying message second.
            this.$callback.invoke(new Result.Error(string, ((mobile.common.base.domain.result.Result.Error) result).error.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
