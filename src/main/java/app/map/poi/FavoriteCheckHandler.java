/*
 * Marks a fetched POI detail as a favorite or not, then publishes it and reports completion.
 * UserLocationHandler creates this handler with itself as this$0 and the detail, and passes it to
 * the favorites use case. On success the favorite flag is set before the detail goes to
 * poiResultLiveData, so observers already see the flag. After that, the callback held by this$0
 * receives a Success with Unit. On error only that callback is told, with the error's message, and
 * the detail is not published.
 */
package app.map.poi;

import com.welnevo.app.domain.entities.FavoritePoi;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.presentation.base.PresentationResult;
import app.map.entities.PoiDetail;

public final class FavoriteCheckHandler extends Lambda<Unit> implements Function1<app.livedata.event.Result<? extends List<? extends FavoritePoi>>, Unit> {
    public final UserLocationHandler this$0;
    public final PoiDetail $poiItem;

    public FavoriteCheckHandler(UserLocationHandler userLocationHandler, PoiDetail poiDetail) {
        super(1);
        this.this$0 = userLocationHandler;
        this.$poiItem = poiDetail;
    }

    @Override
    public Unit invoke(app.livedata.event.Result<? extends List<? extends FavoritePoi>> obj) {
        app.livedata.event.Result result = (app.livedata.event.Result) obj;
        Intrinsics.checkNotNullParameter(result, "favoritesResult");
        if (result instanceof app.livedata.event.Result.Success) {
            PoiDetail poiDetail = this.$poiItem;
            Iterable iterable = (Iterable) ((app.livedata.event.Result.Success) result).data;
            // The POI is a favorite when its id is among the user's favorites
            boolean z = false;
            // For an empty collection the scan is skipped and z stays false. An Iterable that is
            // not a Collection is always scanned.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Intrinsics.areEqual counts two null ids as equal, so a favorite with no id
                    // matches a detail with no id. The scan stops at the first match.
                    if (Intrinsics.areEqual(((FavoritePoi) it.next()).getId(), this.$poiItem.getId())) {
                        z = true;
                        break;
                    }
                }
            }
            poiDetail.favorite = z;
            // Publishing happens after the flag is set. Swapping these two steps would let
            // observers see a stale favorite value.
            this.this$0.viewModel.poiResultLiveData.setValue(this.$poiItem);
            this.this$0.$callback.invoke(new PresentationResult.Success<>(Unit.INSTANCE));
        } else if (result instanceof app.livedata.event.Result.Error) {
            // The detail is left unpublished here. The caller only receives the failure message.
            this.this$0.$callback.invoke(new PresentationResult.Error(((app.livedata.event.Result.Error) result).error.getMessage(), null, 2));
        }
        return Unit.INSTANCE;
    }
}
