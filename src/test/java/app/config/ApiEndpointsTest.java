/*
 * Checks that ApiEndpoints returns a path for each ServerTarget key. Each known target maps to its
 * own path, and a Key that matches no target gets the generic fallback path.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import app.resolve.model.Key;

import org.junit.Test;

public class ApiEndpointsTest {

    @Test
    public void eachServerTargetGetsItsOwnPathAndAnUnknownTargetTheFallback() {
        assertEquals("/cms/fuelco/fuelco/rev6/get_master_data.json", ApiEndpoints.masterData.lookup(ServerTarget.mockBrand));
        assertEquals("/widgets/fuelco-app/bff/pub/master-data", ApiEndpoints.masterData.lookup(ServerTarget.defaultBrand));
        assertEquals("/widgets/ptv/bff/pub/masterdata", ApiEndpoints.businessMasterData.lookup(ServerTarget.testBrand));
        assertEquals("/get_master_data", ApiEndpoints.masterData.lookup(new Key(-1)));
    }
}
