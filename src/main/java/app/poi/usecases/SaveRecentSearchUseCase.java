/*
 * Use case that turns search input into a RecentSearchesEntity, adds it to the recent-searches
 * repository and returns the list that add hands back, as a success.
 */
package app.poi.usecases;

import app.livedata.event.Result;
import app.livedata.usecase.UseCase;
import app.search.recent.RecentSearchesRepository;
import com.welnevo.app.domain.entities.RecentSearchesEntity;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class SaveRecentSearchUseCase extends UseCase {
    public final RecentSearchesRepository localDataSource;

    public SaveRecentSearchUseCase(RecentSearchesRepository localDataSource) {
        super();
        this.localDataSource = localDataSource;
    }

    @Override
    public Object run(Object params, kotlin.coroutines.Continuation continuation) {
        // Params must be SaveRecentSearch_InputParams, else a ClassCastException is thrown.
        SaveRecentSearch_InputParams inputParams = (SaveRecentSearch_InputParams) params;
        LatLng location = inputParams.location;
        // A null location gives null latitude and longitude; otherwise LatLng(52.1, 4.3) yields
        // boxed 52.1 and 4.3.
        Double latitude = location != null ? Double.valueOf(location.latitude) : null;
        LatLng sameLocation = inputParams.location;
        Double longitude = sameLocation != null ? Double.valueOf(sameLocation.longitude) : null;
        List recentSearches = localDataSource.add(
                new RecentSearchesEntity(
                        inputParams.id,
                        inputParams.name,
                        inputParams.address,
                        inputParams.locality,
                        latitude,
                        longitude
                )
        );
        // The list from add is wrapped unchanged; this method has no error branch.
        return new Result.Success<>(recentSearches);
    }
}
