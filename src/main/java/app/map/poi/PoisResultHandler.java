/*
 * Handles the raw POI fetch. On success it maps each Poi to a UiPoi with the view model's
 * poiMapper and drops those that map to null. The list then goes to loadPoisWithFavorites, with a
 * PoiListResultHandler to report the outcome later. On failure it logs and reports a localized
 * connection-issue message directly to the handler's callback.
 */
package app.map.poi;

import com.welnevo.app.domain.entities.Poi;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import app.livedata.event.Result;
import app.map.entities.UiPoi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PoisResultHandler extends Lambda<Unit> implements Function1<Result<? extends List<? extends Poi>>, Unit> {

    public final FavoritePoiIdsHandler viewModel;

    public PoisResultHandler(FavoritePoiIdsHandler defaultLocationHandler) {
        super(1);
        this.viewModel = defaultLocationHandler;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends Poi>> result) {

        Result<? extends List<? extends Poi>> result3 = result;

        if (result3 instanceof Result.Success) {

            Iterable<Poi> pois = (List) ((Result.Success) result3).data;

            ArrayList<UiPoi> poiList = new ArrayList<>();

            // Input order is kept: five POIs of which two map to null give a three-item list, and
            // an empty input passes an empty list on.
            for (Poi poi : pois ) {

                UiPoi map = this.viewModel.viewModel.poiMapper.map(poi);
                if (map != null) {
                    poiList.add(map);
                }
            }

            this.viewModel.viewModel.loadPoisWithFavorites(poiList, new PoiListResultHandler(this));

        } else if (result3 instanceof Result.Error) {

            this.viewModel.viewModel.logger.logDebug("POI retrieval failed");

            String string = this.viewModel.viewModel.context.getString(R.string.there_are_connection_issues);

            // The user-facing text is the localized string; the exception's own message goes in as
            // the second argument.
            this.viewModel.callback.invoke(new app.presentation.base.PresentationResult.Error(string, ((Result.Error) result3).error.getMessage()));
        }

        return Unit.INSTANCE;
    }
}
