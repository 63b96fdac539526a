/*
 * Keeps up to five recent directions keyed by id in insertion order, saved as one JSON array
 * string under a fixed key in a ProximityStore. The stored list is read once, on the first
 * getRecentDirections call, which addRecentDirection also makes. After that the in-memory map is
 * used. Each add or remove writes the whole list back. With a null storage the list lives in
 * memory only.
 */
package app.directions;

import com.welnevo.app.domain.entities.RecentDirectionsEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import app.persistence.ProximityStore;

public final class RecentDirectionsLocalDataSource implements RecentDirectionsStore {
    public final ProximityStore storage;
    /**
     * Set after the first read attempt even when that attempt throws, so unreadable stored data is
     * not read again.
     */
    public boolean loaded;
    /**
     * Insertion order matters here: the first entry is the oldest one and is the one evicted.
     */
    public LinkedHashMap<String, RecentDirectionsEntity> recentDirections;

    public RecentDirectionsLocalDataSource(ProximityStore storage) {
        this.storage = storage;
        this.recentDirections = new LinkedHashMap();
    }

    @Override
    public List<RecentDirectionsEntity> getRecentDirections() {
        if (!this.loaded) {
            try {
                // Emptied first so the map holds only what is read from storage.
                this.recentDirections.clear();
                if (this.storage != null) {
                    String json = this.storage.getStringOrDefault("RecentDirectionsLocalDataSource.RecentDirections", "");
                    // An empty string, which is the default when nothing is stored, means there is
                    // no saved list.
                    if (json.length() > 0) {
                        Gson gson = new GsonBuilder().create();
                        RecentDirectionsEntity[] destinations = gson.fromJson(json, RecentDirectionsEntity[].class);
                        for (RecentDirectionsEntity destination : Arrays.asList(destinations)) {
                            if (destination != null) {
                                String id = destination.getId();
                                destination.getStartLatitude();
                                destination.getStartLongitude();
                                destination.getEndLatitude();
                                destination.getEndLongitude();
                                String originName = destination.getOriginName();
                                String destinationName = destination.getDestinationName();
                                // An entry is kept only if its id is non-blank and both names are
                                // non-null. If an id repeats, the later entry replaces the value
                                // but keeps the earlier position in the order.
                                if (id != null && id.trim().length() > 0 && originName != null && destinationName != null) {
                                    this.recentDirections.put(id, destination);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Stored data that cannot be read is ignored
            }
            // If reading fails partway, the entries already put stay in the map.
            this.loaded = true;
        }
        Collection<RecentDirectionsEntity> collection = this.recentDirections.values();
        // A copy is returned so callers cannot change the map.
        return new ArrayList<>(collection);
    }

    @Override
    public RecentDirectionsEntity findRecentDirection(String idDirections) {
        // Looks only at the in-memory map and does not trigger the first load.
        return this.recentDirections.get(idDirections);
    }

    @Override
    public List<RecentDirectionsEntity> addRecentDirection(RecentDirectionsEntity recentDestination) {
        // The stored list is loaded before the change, so the save below keeps the stored entries.
        getRecentDirections();
        String id = recentDestination.getId();
        // An existing id is removed and put again, which moves it to newest: a,b,c plus b becomes
        // a,c,b. A new id added when five are held drops the oldest: a..e plus f becomes
        // b,c,d,e,f.
        if (this.recentDirections.containsKey(id)) {
            this.recentDirections.remove(id);
        } else if (this.recentDirections.size() >= 5) {
            // Drop the oldest entry to keep at most five
            LinkedHashMap<String, RecentDirectionsEntity> linkedHashMap = this.recentDirections;
            linkedHashMap.remove(linkedHashMap.entrySet().iterator().next().getKey());
        }
        this.recentDirections.put(id, recentDestination);
        persistRecentDirections();
        return new ArrayList<>(this.recentDirections.values());
    }

    @Override
    public void removeRecentDirection(String idDirections) {
        // The list is saved even when the id was not present.
        this.recentDirections.remove(idDirections);
        persistRecentDirections();
    }

    public final void persistRecentDirections() {
        if (this.storage != null) {
            Gson gson = new GsonBuilder().create();
            Collection<RecentDirectionsEntity> collection = this.recentDirections.values();
            // The values are copied into an ArrayList so Gson writes a JSON array in map order,
            // which matches the array type read back.
            String json = gson.toJson(new ArrayList<>(collection));
            this.storage.putString("RecentDirectionsLocalDataSource.RecentDirections", json);
        }
    }
}
