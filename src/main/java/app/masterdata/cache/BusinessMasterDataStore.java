/*
 * Caches business master data and town lists per country in memory and writes both through a
 * StatePersistence after every change. The constructor restores any saved state, and every mutator
 * ends with persistState. Most readers and writers hold the instance lock while touching the
 * tables. One BusinessMasterDataState object wraps the live tables, so saving passes that object
 * rather than building a new one.
 */
package app.masterdata.cache;

import com.welnevo.app.domain.entities.BlockCardType;
import com.welnevo.app.domain.entities.BusinessMasterData;
import com.welnevo.app.domain.entities.CountryCode;
import com.welnevo.app.domain.entities.DocumentType;
import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.RoadType;
import com.welnevo.app.domain.entities.Town;
import com.welnevo.app.domain.entities.authentication.Country;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import app.config.AppConfig;
import app.persistence.StatePersistence;

public final class BusinessMasterDataStore implements BusinessMasterDataCache {

    public final StatePersistence<BusinessMasterDataState> businessMasterDataPersistence;
    public final Hashtable<Country, BusinessMasterData> businessMasterData;
    public Hashtable<Country, Hashtable<String, List<Town>>> townsByCountry;
    public final BusinessMasterDataState state;

    public BusinessMasterDataStore(StatePersistence<BusinessMasterDataState> businessMasterDataPersistence) {
        this.businessMasterDataPersistence = businessMasterDataPersistence;
        this.businessMasterData = new Hashtable<>();
        this.townsByCountry = new Hashtable<>();
        // The state starts out wrapping the empty live tables, so a store with nothing saved
        // persists empty tables.
        this.state = new BusinessMasterDataState(townsByCountry, this.businessMasterData);

        // A null result means nothing was saved and the store starts empty. Otherwise the saved
        // tables are copied entry by entry, which shares the saved inner province tables and town
        // lists rather than duplicating them.
        BusinessMasterDataState storedState = businessMasterDataPersistence.load(BusinessMasterDataState.class);
        if (storedState != null) {
            synchronized (this) {
                Hashtable<Country, BusinessMasterData> storedMasterData = storedState.businessMasterData;
                if (storedMasterData != null) {
                    this.businessMasterData.putAll(storedMasterData);
                }
                // Town data gets a fresh top-level table, and the state is then pointed at both
                // live tables so later saves write them.
                townsByCountry = new Hashtable<>();
                Hashtable<Country, Hashtable<String, List<Town>>> townList = storedState.townList;
                if (townList != null) {
                    townsByCountry.putAll(townList);
                }
                state.businessMasterData = this.businessMasterData;
                state.townList = this.townsByCountry;
            }
        }
    }

    @Override
    public List<CountryCode> getCountries() {
        synchronized (this) {
            if (!businessMasterData.isEmpty()) {
                // Country codes are read from whichever country's data the Hashtable iterator
                // yields first, so any stored country serves; an empty cache returns null.
                BusinessMasterData data = businessMasterData.values().iterator().next();
                return data != null ? data.getCountries() : null;
            }
            return null;
        }
    }

    @Override
    public List<DocumentType> getDocumentTypes(Country country) {
        synchronized (this) {
            BusinessMasterData data = businessMasterData.get(country);
            List<DocumentType> documentTypes = data != null ? data.getDocumentTypes() : null;
            if (documentTypes == null) {
                return null;
            }

            List<DocumentType> availableDocumentTypes = new ArrayList<>();
            Integer[] availableCodes;
            // Keeps only document types whose id is non-null and listed in the chosen code array,
            // in their original order. For example, with ids 1, 2 and null and an array holding
            // only 2, the result holds just the type with id 2.
            if (country == Country.Portugal) {
                availableCodes = AppConfig.retryCodes;
            } else {
                availableCodes = AppConfig.successCodes;
            }

            for (DocumentType documentType : documentTypes) {
                Integer id = documentType.getId();
                if (id != null && Arrays.asList(availableCodes).contains(id)) {
                    availableDocumentTypes.add(documentType);
                }
            }

            return availableDocumentTypes;
        }
    }

    @Override
    public List<Town> getTowns(Country country, String provinceId) {
        // A null province id returns null before any lookup, since Hashtable.get throws
        // NullPointerException on a null key.
        if (provinceId == null) {
            return null;
        }
        Hashtable<String, List<Town>> townsByProvince = townsByCountry.get(country);
        return townsByProvince != null ? townsByProvince.get(provinceId) : null;
    }

    @Override
    public void clear() {
        townsByCountry.clear();
        businessMasterData.clear();
        persistState();
    }

    @Override
    public void putMasterData(Country country, BusinessMasterData data) {
        synchronized (this) {
            businessMasterData.put(country, data);
        }
        persistState();
    }

    @Override
    public List<BlockCardType> getBlockCardTypes(Country country) {
        synchronized (this) {
            BusinessMasterData data = businessMasterData.get(country);
            return data != null ? data.getBlockCardTypes() : null;
        }
    }

    @Override
    public void setProvinces(Country country, List<Province> list) {
        synchronized (this) {
            BusinessMasterData data = businessMasterData.get(country);
            // Provinces are set only on an existing data object, so a country without master data
            // keeps none, though the state is still saved.
            if (data != null) {
                data.setProvinces(list);
            }
        }
        persistState();
    }

    @Override
    public List<RoadType> getRoadTypes(Country country) {
        synchronized (this) {
            BusinessMasterData data = businessMasterData.get(country);
            return data != null ? data.getRoadTypes() : null;
        }
    }

    @Override
    public List<Province> getProvinces(Country country) {
        synchronized (this) {
            BusinessMasterData data = businessMasterData.get(country);
            return data != null ? data.getProvinces() : null;
        }
    }

    @Override
    public void putTowns(Country country, String provinceId, List<Town> towns) {
        synchronized (this) {
            // A null province id stores nothing but still triggers a save. The first province
            // stored for a country creates its inner table.
            if (provinceId != null) {
                Hashtable<String, List<Town>> townsByProvince = townsByCountry.get(country);
                if (townsByProvince != null) {
                    townsByProvince.put(provinceId, towns);
                } else {
                    Hashtable<String, List<Town>> newTownsByProvince = new Hashtable<>();
                    newTownsByProvince.put(provinceId, towns);
                    townsByCountry.put(country, newTownsByProvince);
                }
            }
        }
        persistState();
    }

    public final void persistState() {
        synchronized (this) {
            // Points the shared state at the current tables and saves it under the instance lock,
            // so a save never overlaps a synchronized writer.
            state.businessMasterData = businessMasterData;
            state.townList = townsByCountry;
            businessMasterDataPersistence.save(state, BusinessMasterDataState.class);
        }
    }
}
