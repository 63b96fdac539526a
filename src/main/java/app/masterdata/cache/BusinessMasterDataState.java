/*
 * Holds the two tables that make up the master data cache as one value that a persistence layer
 * saves and loads: towns per country and province id, and master data per country. The fields are
 * public and mutable, and the constructor keeps the given tables without copying, so the holder
 * sees later changes to them.
 */
package app.masterdata.cache;

import com.welnevo.app.domain.entities.BusinessMasterData;
import com.welnevo.app.domain.entities.Town;
import com.welnevo.app.domain.entities.authentication.Country;

import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

/**
 * Persisted state of the business master data cache.
 */
public final class BusinessMasterDataState {

    public Hashtable<Country, Hashtable<String, List<Town>>> townList;

    public Hashtable<Country, BusinessMasterData> businessMasterData;

    public BusinessMasterDataState(Hashtable<Country, Hashtable<String, List<Town>>> townList,
                                   Hashtable<Country, BusinessMasterData> businessMasterData) {
        this.townList = townList;
        this.businessMasterData = businessMasterData;
    }

    @Override
    public boolean equals(Object o) {
        // Two states are equal when both tables are equal by Objects.equals, which treats two null
        // fields as equal.
        if (this != o) {
            if (o instanceof BusinessMasterDataState) {
                BusinessMasterDataState other = (BusinessMasterDataState) o;
                if (Objects.equals(townList, other.townList)
                        && Objects.equals(businessMasterData, other.businessMasterData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two table hashes as 31 times the town hash plus the master data hash, using
        // 0 for a null field, over the same fields equals compares.
        int result = (townList != null ? townList.hashCode() : 0) * 31;
        return result + (businessMasterData != null ? businessMasterData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("BusinessMasterDataState(townList=").append(townList)
                .append(", businessMasterData=").append(businessMasterData)
                .append(")").toString();
    }
}
