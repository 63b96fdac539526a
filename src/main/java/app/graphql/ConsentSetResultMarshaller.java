/*
 * Writes a parsed SdkVisitorConsentSet back through a ResponseWriter, in RESPONSE_FIELDS order.
 * ConsentSetData's marshaller creates it only for a non-null result.
 */
package app.graphql;

public class ConsentSetResultMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final ConsentSetMutation.SdkVisitorConsentSet sdkVisitorConsentSet;

    public ConsentSetResultMarshaller(ConsentSetMutation.SdkVisitorConsentSet sdkVisitorConsentSet) {
        this.sdkVisitorConsentSet = sdkVisitorConsentSet;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(ConsentSetMutation.SdkVisitorConsentSet.RESPONSE_FIELDS[0], this.sdkVisitorConsentSet.typename);
        // consent is boxed to match the writeBoolean parameter.
        writer.writeBoolean(ConsentSetMutation.SdkVisitorConsentSet.RESPONSE_FIELDS[1], Boolean.valueOf(this.sdkVisitorConsentSet.consent));
    }
}
