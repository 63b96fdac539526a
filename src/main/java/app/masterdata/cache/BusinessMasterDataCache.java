/*
 * Contract for a per-country cache of business master data. It has readers for countries, document
 * types, block card types, road types, provinces and towns, writers for whole master data,
 * provinces and towns per province id, and a clear that drops everything.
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

import java.util.List;

public interface BusinessMasterDataCache {

    List<CountryCode> getCountries();

    List<DocumentType> getDocumentTypes(Country country);

    List<Town> getTowns(Country country, String provinceId);

    void clear();

    void putMasterData(Country country, BusinessMasterData data);

    List<BlockCardType> getBlockCardTypes(Country country);

    void setProvinces(Country country, List<Province> list);

    List<RoadType> getRoadTypes(Country country);

    List<Province> getProvinces(Country country);

    void putTowns(Country country, String provinceId, List<Town> towns);
}
