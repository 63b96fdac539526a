/*
 * Handles the result of loading the user's favorites. It checks whether the given place is one of
 * them, then passes the place and that flag to the view model's selectPlace. The flag lives in a
 * shared Ref.BooleanRef, so when the lookup fails selectPlace gets whatever value the caller
 * stored there.
 */
package app.map.poi;

import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.domain.entities.FavoritePoi;
import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class FavoriteCheckCallback extends Lambda<Unit> implements Function1<Result<? extends List<? extends FavoritePoi>>, Unit> {

    public final Ref.BooleanRef favoriteFlag;
    public final PoiMapViewModel owner;
    public final CustomPlace place;

    @Override
    public Unit invoke(Result<? extends List<? extends FavoritePoi>> result) {
        if (result instanceof Result.Success) {
            this.favoriteFlag.element = PoiMapViewModel.isFavoritePoi(
                this.owner,
                this.place,
                (List<? extends FavoritePoi>) ((Result.Success<?>) result).data
            );
        }
        // Runs for success and failure alike, so a failed favorites lookup still selects the
        // place.
        this.owner.selectPlace(this.place, this.favoriteFlag.element);
        return Unit.INSTANCE;
    }

    public FavoriteCheckCallback(PoiMapViewModel owner, Ref.BooleanRef favoriteFlag, CustomPlace place) {
        super(1);
        this.owner = owner;
        this.favoriteFlag = favoriteFlag;
        this.place = place;
    }
}
