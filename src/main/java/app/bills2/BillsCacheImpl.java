/*
 * Keeps bill responses in a map keyed by the business id carried in the request parameters, next
 * to one businesses response and one bill type. The map is created on the first successful
 * putBills. For example, putBills followed by getBills with parameters that hold the same business
 * id returns the stored response. After clear nulls all three fields, every lookup returns null
 * until the next put.
 */
package app.bills2;

import com.welnevo.app.domain.entities.bills.BillsResponse;
import com.welnevo.app.domain.entities.bills.BusinessesResponse;

import java.util.HashMap;

import app.domain.bills.download.GetBillsInputParams;

public final class BillsCacheImpl implements BillsCache {
    public BusinessesResponse businesses;
    public HashMap<String, BillsResponse> bills;
    public String billType;

    @Override
    public BillsResponse getBills(GetBillsInputParams getBillsInputParams) {
        // Null parameters, a null business id or a map that no put has created yet all yield null
        // rather than an exception.
        String businessId = (getBillsInputParams != null ? getBillsInputParams.businessId : null);
        return ((businessId != null && bills != null) ?
                bills.get(businessId) : null);
    }

    @Override
    public void setBillType(String billType) {
        this.billType = billType;
    }

    @Override
    public String getBillType() {
        return billType;
    }

    @Override
    public void clear() {
        synchronized (this) {
            this.businesses = null;
            this.bills = null;
            this.billType = null;
        }
    }

    @Override
    public void putBills(GetBillsInputParams getBillsInputParams, BillsResponse billResponse) {
        String businessId = (getBillsInputParams != null ? getBillsInputParams.businessId : null);
        // A null response or a null business id stores nothing, and a second put for the same id
        // replaces the first entry.
        if (billResponse != null) {
            if (businessId != null) {
                if (bills == null) {
                    bills = new HashMap<>();
                }
                if (bills != null) {
                    bills.put(businessId, billResponse);
                }
            }
        }
    }

    @Override
    public void setBusinesses(BusinessesResponse businesses) {
        synchronized (this) {
            this.businesses = businesses;
        }
    }

    @Override
    public BusinessesResponse getBusinesses() {
        return businesses;
    }

}
