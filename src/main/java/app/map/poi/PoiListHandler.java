/*
 * Converts a raw POI result into UI POIs and passes them on. On success each Poi goes through
 * poiMapper, entries that map to null are dropped, and the rest go to loadPoisWithFavorites. That
 * call gets a SetupStatusHandler, which reads $callback and viewModel back from this handler. On
 * error it logs, then reports the localized connection-issues text and the raw error message to
 * $callback.
 */
package app.map.poi;

import com.welnevo.app.domain.entities.Poi;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.presentation.base.PresentationResult;
import app.map.entities.UiPoi;

public final class PoiListHandler extends Lambda<Unit> implements Function1<app.livedata.event.Result<? extends List<? extends Poi>>, Unit> {
    /**
     * SetupStatusHandler reads this field through this$0, so it must stay reachable from there.
     */
    public final Function1 $callback;
    public final BasePoiMapPresenter viewModel;

    public PoiListHandler(BasePoiMapPresenter basePoiMapPresenter, Function1 callback) {
        super(1);
        this.viewModel = basePoiMapPresenter;
        this.$callback = callback;
    }

    @Override
    public Unit invoke(app.livedata.event.Result<? extends List<? extends Poi>> obj) {
        app.livedata.event.Result result = (app.livedata.event.Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof app.livedata.event.Result.Success) {
            Iterable<Poi> iterable = (List) ((app.livedata.event.Result.Success) result).data;
            ArrayList<UiPoi> arrayList = new ArrayList<>();
            for (Poi poi : iterable) {
                UiPoi uiPoi = this.viewModel.poiMapper.map(poi);
                // POIs that the mapper cannot convert are skipped. For example, five POIs with one
                // unmappable give a list of four.
                if (uiPoi != null) {
                    arrayList.add(uiPoi);
                }
            }
            // Favorites are merged later, so the caller's $callback is only reached after that
            // setup finishes.
            this.viewModel.loadPoisWithFavorites(arrayList, new SetupStatusHandler(this));
        } else if (result instanceof app.livedata.event.Result.Error) {
            this.viewModel.logger.log("POI retrieval failed");
            String string = this.viewModel.context.getString(R.string.there_are_connection_issues);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…re_are_connection_issues)");
            this.$callback.invoke(new PresentationResult.Error(string, ((app.livedata.event.Result.Error) result).error.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
