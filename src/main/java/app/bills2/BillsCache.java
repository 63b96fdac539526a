/*
 * Contract for an in-memory store of bill responses looked up by the request's business, together
 * with a single bill type and a businesses response, all of which clear drops at once.
 */
package app.bills2;

import com.welnevo.app.domain.entities.bills.BillsResponse;
import com.welnevo.app.domain.entities.bills.BusinessesResponse;

import app.domain.bills.download.GetBillsInputParams;

public interface BillsCache {

    void setBillType(String type);

    String getBillType();

    BillsResponse getBills(GetBillsInputParams getBillsInputParams);

    void clear();

    void putBills(GetBillsInputParams getBillsInputParams, BillsResponse billsResponse);

    void setBusinesses(BusinessesResponse businesses);

    BusinessesResponse getBusinesses();
}
