/*
 * Keeps one user's favorites in an insertion-ordered map that is reloaded from a string store
 * whenever a different user id is passed. Each mutating call first loads the favorites for the
 * given user, changes the map under the map's own lock, and then writes the whole map back as a
 * JSON array. The selected favorite is guarded by this instance's lock. It is copied into a single
 * shared FavoritesState object that is saved through the state persistence, and restored from it
 * when the object is constructed.
 */
package app.favorites;

import com.welnevo.app.domain.entities.FavoritePoi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.logging.Logger2;
import app.persistence.ProximityStore;
import app.persistence.StatePersistence;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.internal.Excluder;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import kotlin.collections.CollectionsKt;

/**
 * Caches the favorite POIs of the current user, stored as JSON per user, and the selected favorite.
 */
public final class FavoritesDataSource implements FavoritesCache {
    public final Logger2 logger;
    public final ProximityStore persistence;
    /**
     * Saves and loads the selection separately from the favorites list, which goes through
     * persistence under a per-user key.
     */
    public final StatePersistence<FavoritesState> statePersistence;
    /**
     * One instance is reused for every save, and saveState overwrites its field before each write.
     */
    public final FavoritesState state;
    /**
     * Starts null, so the first loadFavorites call with a non-null id always reloads.
     */
    public String currentUserId;
    public FavoritePoi selectedFavorite;
    /**
     * A LinkedHashMap keeps favorites in insertion order, and the same order is used for
     * getFavorites and for the saved JSON.
     */
    public LinkedHashMap<String, FavoritePoi> favorites;

    public FavoritesDataSource(Logger2 logger, ProximityStore persistence,
                               StatePersistence<FavoritesState> statePersistence) {
        super();
        this.logger = logger;
        this.persistence = persistence;
        this.statePersistence = statePersistence;
        this.favorites = new LinkedHashMap();
        // selectedFavorite is still null at this point, so the state starts empty unless a saved
        // state is found below.
        this.state = new FavoritesState(this.selectedFavorite);
        FavoritesState savedState = this.statePersistence.load(FavoritesState.class);
        if (savedState != null) {
            synchronized (this) {
                this.selectedFavorite = savedState.selectedFavoritePoi;
                this.state.selectedFavoritePoi = this.selectedFavorite;
            }
        }
    }

    @Override
    public void putFavorite(String userId, FavoritePoi favoritePoi) {
        String id = favoritePoi.getId();
        if (id != null) {
            loadFavorites(userId);
            synchronized(this.favorites) {
                // An existing favorite with the same id is neither replaced nor saved again, and a
                // favorite with a null id is ignored.
                if (!this.favorites.containsKey(id)) {
                    this.favorites.put(id, favoritePoi);
                    saveFavorites(userId);
                }

            }
        }
    }

    @Override
    public List<FavoritePoi> getFavorites(String userId) {
        loadFavorites(userId);
        synchronized(this.favorites) {
            Collection<FavoritePoi> values = this.favorites.values();
            // Returns a copied list in insertion order, so later changes to the map do not show
            // through it.
            return CollectionsKt.toList(values);
        }
    }

    @Override
    public void renameFavorite(String userId, String favoritePoiId, String newName) {
        loadFavorites(userId);
        synchronized(this.favorites) {
            FavoritePoi poi = this.favorites.get(favoritePoiId);
            if (poi != null) {
                // Builds a new FavoritePoi that keeps the address, location and type. Putting it
                // under an existing key leaves its position in the order unchanged.
                this.favorites.put(favoritePoiId, new FavoritePoi(favoritePoiId, newName, poi.getAddress(), poi.getLocation(), poi.getType()));
                saveFavorites(userId);
            }
        }

    }

    @Override
    public FavoritePoi getSelectedFavorite() {
        return this.selectedFavorite;
    }

    @Override
    public void removeFavorite(String userId, String favoritePoiId) {
        loadFavorites(userId);
        // An unknown id causes no write.
        if (this.favorites.containsKey(favoritePoiId)) {
            synchronized(this.favorites) {
                this.favorites.remove(favoritePoiId);
                this.saveFavorites(userId);
            }
        }
    }

    @Override
    public void setSelectedFavorite(final FavoritePoi selectedFavorite) {
        this.selectedFavorite = selectedFavorite;
        // saveState takes the lock on this instance and persists the new selection immediately.
        saveState();
    }

    @Override
    public void clear() {
        synchronized(this) {
            // Only the selection is reset. The favorites map and the stored JSON stay as they are.
            this.selectedFavorite = null;
        }
        this.saveState();
    }

    /**
     * Reloads the stored favorites when the user changes.
     */
    public final void loadFavorites(String userId) {
        // Intrinsics.areEqual compares with null safety, so repeated calls for the same user,
        // including a null user, reuse the map without reading storage.
        if (!Intrinsics.areEqual(userId, this.currentUserId)) {
            synchronized(this.favorites) {
                // The user id is recorded before reading, so a read that fails is not retried for
                // the same user.
                this.currentUserId = userId;
                this.favorites.clear();
                // For example, user id 42 gives the key
                // FavoritesPreferenceDataSource.Favorites_42, and a null id becomes the text null
                // through string concatenation.
                String key = "FavoritesPreferenceDataSource.Favorites_" + userId;

                try {
                    // A missing entry defaults to the empty string, which leaves the map empty.
                    String json = this.persistence.getStringOrDefault(key, "");
                    if (json.length() > 0) {
                        // JSON mapper with the default settings and no extra adapters
                        Excluder defaultExcluder = Excluder.DEFAULT;
                        LongSerializationPolicy defaultLongPolicy = LongSerializationPolicy.DEFAULT;
                        FieldNamingPolicy identityNaming = FieldNamingPolicy.IDENTITY;
                        HashMap instanceCreators = new HashMap<>();
                        ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                        ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
                        int size = factories.size();
                        int capacity = hierarchyFactories.size() + size + 3;
                        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(capacity);
                        allFactories.addAll(factories);
                        Collections.reverse(allFactories);
                        ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                        Collections.reverse(reversedHierarchyFactories);
                        allFactories.addAll(reversedHierarchyFactories);
                        // A parse failure throws before any entry is added, so the map stays empty
                        // and the catch below logs the error.
                        FavoritePoi[] pois = new Gson().fromJson(json, FavoritePoi[].class);
                        if (pois != null) {
                            for (int index = 0, length = pois.length; index < length; ++index) {
                                FavoritePoi poi = pois[index];
                                // Entries without an id are skipped. With duplicate ids, the later
                                // entry replaces the value but keeps the first entry's position.
                                if (poi.getId() != null) {
                                    this.favorites.put(poi.getId(), poi);
                                }
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    // A null element in the array also ends up here, after the entries before it
                    // have already been added.
                    this.logger.logError(throwable);
                }

            }
        }
    }

    public final void saveFavorites(String userId) {
        // Uses the same key format as loadFavorites, so a save followed by a load for the same
        // user round-trips the map.
        String key = "FavoritesPreferenceDataSource.Favorites_" + userId;
        Excluder defaultExcluder = Excluder.DEFAULT;
        LongSerializationPolicy defaultLongPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy identityNaming = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
        ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        Gson jsonMapper = new Gson();
        synchronized(this.favorites) {
            Collection<FavoritePoi> values = this.favorites.values();
            // Serializes all current values as one JSON array, fully replacing what was stored
            // under the key.
            String newJsonString = jsonMapper.toJson(CollectionsKt.toList(values));
            this.persistence.putString(key, newJsonString);
        }
    }

    public final void saveState() {
        synchronized(this) {
            // Copies the current selection into the shared state object before saving it, so the
            // saved value always matches selectedFavorite at that moment.
            this.state.selectedFavoritePoi = this.selectedFavorite;
            this.statePersistence.save(this.state, FavoritesState.class);
        }
    }
}
