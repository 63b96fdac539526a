/*
 * Serializes one DisabledDevice into a response; Data's marshaller creates it only for a non-null
 * nested object.
 */
package app.graphql;

// Writes the __typename and appId fields of a DisabledDevice.
public class DisabledDeviceWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

    public final SdkPushTokenDisableMutation.DisabledDevice disabledDevice;

    public DisabledDeviceWriter(SdkPushTokenDisableMutation.DisabledDevice disabledDevice) {
        this.disabledDevice = disabledDevice;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // Writes in FIELDS order: index 0 is __typename and index 1 is appId, the same order in
        // which DisabledDeviceMapper reads them.
        writer.writeString(SdkPushTokenDisableMutation.DisabledDevice.FIELDS[0], disabledDevice.typename);
        writer.writeString(SdkPushTokenDisableMutation.DisabledDevice.FIELDS[1], disabledDevice.appId);
    }
}
