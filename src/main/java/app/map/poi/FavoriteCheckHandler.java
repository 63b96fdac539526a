package app.map.poi;

import com.welnevo.app.domain.entities.FavoritePoi;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mobile.client.app.presentation.base.Result;
import app.map.entities.PoiDetail;

/**
 * Sets a POI detail's favorite flag from the user's favorites, then publishes the detail and
 * reports success.
 */
public final class FavoriteCheckHandler extends Lambda<Unit> implements Function1<mobile.common.base.domain.result.Result<? extends List<? extends FavoritePoi>>, Unit> {
    public final UserLocationHandler this$0;
    public final PoiDetail $poiItem;

    public FavoriteCheckHandler(UserLocationHandler userLocationHandler, PoiDetail poiDetail) {
        super(1);
        this.this$0 = userLocationHandler;
        this.$poiItem = poiDetail;
    }

    @Override
    public Unit invoke(mobile.common.base.domain.result.Result<? extends List<? extends FavoritePoi>> obj) {
        mobile.common.base.domain.result.Result result = (mobile.common.base.domain.result.Result) obj;
        Intrinsics.checkNotNullParameter(result, "favoritesResult");
        if (result instanceof mobile.common.base.domain.result.Result.Success) {
            PoiDetail poiDetail = this.$poiItem;
            Iterable iterable = (Iterable) ((mobile.common.base.domain.result.Result.Success) result).data;
            // The POI is a favorite when its id is among the user's favorites
            boolean z = false;
            // An empty collection skips the scan, so favorite stays false. The comparison is
            // null-safe, so a null favorite id matches a null POI id.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((FavoritePoi) it.next()).getId(), this.$poiItem.getId())) {
                        z = true;
                        break;
                    }
                }
            }
            // The flag is set before the detail is handed to the live data.
            poiDetail.favorite = z;
            this.this$0.viewModel.poiResultLiveData.setValue(this.$poiItem);
            this.this$0.$callback.invoke(new Result.Success<>(Unit.INSTANCE));
        } else if (result instanceof mobile.common.base.domain.result.Result.Error) {
            // On error the detail is neither updated nor published; only the message reaches the
            // callback.
            this.this$0.$callback.invoke(new Result.Error(((mobile.common.base.domain.result.Result.Error) result).error.getMessage(), null, 2));
        }
        return Unit.INSTANCE;
    }
}
