package app.search.recent;

import com.welnevo.app.domain.entities.RecentSearchesEntity;

import java.util.List;

/**
 * Keeps the user's recent searches, each identified by its search id.
 */
public interface RecentSearchesRepository {

    /**
     * Adds a recent search and returns the updated {@link List} of {@link RecentSearchesEntity}.
     *
     * @param recentSearch {@link RecentSearchesEntity} to add.
     *
     * @return Updated {@link List} of {@link RecentSearchesEntity}.
     */
    List<RecentSearchesEntity> add(RecentSearchesEntity recentSearch);

    /**
     * Returns all the recent search.
     *
     * @return The recent searches.
     */
    List<RecentSearchesEntity> getAll();

    /**
     * Removes a recent search.
     *
     * @param idSearch Search to remove.
     */
    void remove(String idSearch);
}
