/*
 * Maps a RecentSearchesEntity to a UiRecentSearch, replacing a null id, name, address or locality
 * with an empty string. Coordinates pass through unchanged and may be null. Unlike the Poi mapper,
 * it always returns an object for a non-null entity, while a null entity throws
 * NullPointerException.
 */
package ui.mapper;

import com.welnevo.app.domain.entities.RecentSearchesEntity;

import app.map.entities.UiRecentSearch;
import app.mapper2.Mapper;

public final class RecentSearchToUiMapper extends Mapper<RecentSearchesEntity, UiRecentSearch> {
    @Override
    public UiRecentSearch map(RecentSearchesEntity from) {

        return new UiRecentSearch(
                from.getId() != null ? from.getId() : "",
                from.getName() != null ? from.getName() : "",
                from.getAddress() != null ? from.getAddress() : "",
                from.getLocality() != null ? from.getLocality() : "",
                from.getLatitude(),
                from.getLongitude()
        );
    }
}
