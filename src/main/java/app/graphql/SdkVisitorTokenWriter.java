package app.graphql;

/**
 * Writes the fields in the same order as SdkVisitorTokenMutation.SdkVisitorToken.$responseFields.
 */
public class SdkVisitorTokenWriter implements v.c.a.a.u.n {

    public final SdkVisitorTokenMutation.SdkVisitorToken sdkVisitorToken;

    public SdkVisitorTokenWriter(SdkVisitorTokenMutation.SdkVisitorToken sdkVisitorToken) {
        this.sdkVisitorToken = sdkVisitorToken;
    }

    @Override
    public void a(v.c.a.a.u.p writer) {
        // Index 0 is __typename and index 1 is visitorToken. Keep these in step with the mapper.
        writer.e(SdkVisitorTokenMutation.SdkVisitorToken.$responseFields[0], sdkVisitorToken.typename);
        writer.e(SdkVisitorTokenMutation.SdkVisitorToken.$responseFields[1], sdkVisitorToken.visitorToken);
    }
}
