/*
 * Writes an SdkVisitorToken back to a response writer, emitting __typename and then visitorToken
 * against indexes 0 and 1 of SdkVisitorToken's field array. Data's marshaller uses it only when
 * the token object is not null.
 */
package app.graphql;

public class SdkVisitorTokenWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

    public final SdkVisitorTokenMutation.SdkVisitorToken sdkVisitorToken;

    public SdkVisitorTokenWriter(SdkVisitorTokenMutation.SdkVisitorToken sdkVisitorToken) {
        this.sdkVisitorToken = sdkVisitorToken;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(SdkVisitorTokenMutation.SdkVisitorToken.$responseFields[0], sdkVisitorToken.typename);
        writer.writeString(SdkVisitorTokenMutation.SdkVisitorToken.$responseFields[1], sdkVisitorToken.visitorToken);
    }
}
