/*
 * List mapper from RecentSearchesEntity to UiRecentSearch that holds no state and supplies a fresh
 * RecentSearchToUiMapper on each itemMapper() call.
 */
package ui.mapper;

import com.welnevo.app.domain.entities.RecentSearchesEntity;

import app.map.entities.UiRecentSearch;
import app.mapper2.ListMapper;
import app.mapper2.Mapper;

public final class RecentSearchMapperProvider extends ListMapper<RecentSearchesEntity, UiRecentSearch> {
    @Override
    public Mapper<RecentSearchesEntity, UiRecentSearch> itemMapper() {
        return new RecentSearchToUiMapper();
    }
}
