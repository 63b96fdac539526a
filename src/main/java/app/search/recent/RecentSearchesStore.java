/*
 * Keeps up to five recent searches in a LinkedHashMap keyed by id, oldest first, and mirrors them
 * as a JSON array in a ProximityStore string entry. The map is filled from storage lazily on the
 * first getAll, which add also calls, and the loaded flag stops later reloads. Each change writes
 * the whole list back through persist.
 */
package app.search.recent;

import com.welnevo.app.domain.entities.RecentSearchesEntity;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;

import app.persistence.ProximityStore;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RecentSearchesStore implements RecentSearchesRepository {

    private static final int AMOUNT_RECENT_SEARCHES = 5;

    private static final String RECENT_SEARCHES = "RecentSearchesLocalDataSource.RecentSearches";

    public boolean loaded;
    public final ProximityStore storage;
    public LinkedHashMap<String, RecentSearchesEntity> searches;

    public RecentSearchesStore(ProximityStore storage) {
        this.storage = storage;
        searches = new LinkedHashMap<>();
    }

    @Override
    public List<RecentSearchesEntity> add(RecentSearchesEntity recentSearch) {
        getAll();
        String id = recentSearch.getId();
        // Removing an existing id before putting it again moves it to the newest position, since
        // putting an existing key into a LinkedHashMap keeps its old place. For example, A, B, C
        // plus B gives A, C, B.
        if (searches.containsKey(id)) {
            searches.remove(id);
        } else if (searches.size() >= AMOUNT_RECENT_SEARCHES) {
            // Evict the oldest search
            searches.remove(searches.entrySet().iterator().next().getKey());
        }
        searches.put(id, recentSearch);
        // Storage was loaded above if needed, so earlier saved entries are written too.
        persist();
        return CollectionsKt.toList(searches.values());
    }

    @Override
    public List<RecentSearchesEntity> getAll() {
        if (!loaded) {
            // Any JSON or storage failure is swallowed and loaded is still set, so the map keeps
            // whatever entries were read before the failure.
            try {
                searches.clear();
                if (storage != null) {
                    String json = storage.getStringOrDefault(RECENT_SEARCHES, "");
                    if (json.length() > 0) {
                        RecentSearchesEntity[] recentSearchesTmp =
                                new Gson().fromJson(json, RecentSearchesEntity[].class);
                        for (RecentSearchesEntity recentSearch : recentSearchesTmp) {
                            if (recentSearch != null) {
                                String idString = recentSearch.getId();
                                String name = recentSearch.getName();
                                // Entries with a null or blank id or a null name are dropped while
                                // reading.
                                if (idString != null
                                        && StringsKt.trim((CharSequence) idString).toString().length() > 0
                                        && name != null) {
                                    searches.put(idString, recentSearch);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable ex) {
                // Not recent searches
            }
            loaded = true;
        }
        return CollectionsKt.toList(searches.values());
    }

    @Override
    public void remove(String idSearch) {
        searches.remove(idSearch);
        persist();
    }

    public final void persist() {
        if (storage != null) {
            // Values are written in map order, so the oldest-first order survives a reload.
            String json = new Gson().toJson(CollectionsKt.toList(searches.values()));
            storage.putString(RECENT_SEARCHES, json);
        }
    }
}
