/*
 * Turns the user's favorites result into a POI load. On success it clears the stored selected POI
 * id and collects the favorites' non-null ids. If any ids remain, it asks poiListUseCase for those
 * POIs together with the device language and passes a PoisResultHandler wrapping this handler. If
 * none remain, it calls loadPoisWithFavorites with an empty list and a SetupResultHandler. On
 * error it logs, then gives callback the localized connection-issues text plus the raw error
 * message.
 */
package app.map.poi;

import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.poi.usecases.GetPoisInListParams;
import app.presentation.base.PresentationResult;

public final class FavoritePoiIdsHandler extends Lambda<Unit> implements Function1<app.livedata.event.Result<? extends List<? extends FavoritePoi>>, Unit> {
    public final Function1 callback;
    public final BasePoiMapPresenter viewModel;

    public FavoritePoiIdsHandler(BasePoiMapPresenter basePoiMapPresenter, Function1 callback) {
        super(1);
        this.viewModel = basePoiMapPresenter;
        this.callback = callback;
    }

    @Override
    public Unit invoke(app.livedata.event.Result<? extends List<? extends FavoritePoi>> obj) {
        app.livedata.event.Result result = (app.livedata.event.Result) obj;
        Intrinsics.checkNotNullParameter(result, "favoritesResult");
        if (result instanceof app.livedata.event.Result.Success) {
            // The stored selection is reset to an empty id before any loading starts.
            this.viewModel.poiFilterUseCase.poiLocalDataSource.setSelectedPoiId("");
            ArrayList<String> arrayList = new ArrayList<>();
            for (FavoritePoi favoritePoi : (List<FavoritePoi>) ((app.livedata.event.Result.Success) result).data) {
                // Favorites without an id are dropped. For example, ids "a", null and "b" give the
                // list ["a", "b"].
                if (favoritePoi.getId() != null) {
                    arrayList.add(favoritePoi.getId());
                }
            }
            // The list is empty when there are no favorites or every id is null. That case takes
            // the else branch with no list request.
            if (!arrayList.isEmpty()) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                // This is the language code of the default locale, for example "en" for an English
                // locale. It is sent with the ids in GetPoisInListParams.
                String language = locale.getLanguage();
                GetPoisInListParams params = new GetPoisInListParams(arrayList, language);
                this.viewModel.poiListUseCase.execute(params, new PoisResultHandler(this));
            } else {
                this.viewModel.loadPoisWithFavorites(new ArrayList<>(), new SetupResultHandler(this));
            }
        } else if (result instanceof app.livedata.event.Result.Error) {
            this.viewModel.logger.log("POI retrieval failed");
            String string = this.viewModel.context.getString(R.string.there_are_connection_issues);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…re_are_connection_issues)");
            Function1 callback = this.callback;
            String message = ((app.livedata.event.Result.Error) result).error.getMessage();
            // The first argument is the user-facing text and the second is the technical message
            // from the failed call.
            callback.invoke(new PresentationResult.Error(string, message));
        }
        return Unit.INSTANCE;
    }
}
