package app.graphql;

// Writes the __typename and appId fields of a DisabledDevice.
public class DisabledDeviceWriter implements v.c.a.a.u.n {

    public final SdkPushTokenDisableMutation.DisabledDevice disabledDevice;

    public DisabledDeviceWriter(SdkPushTokenDisableMutation.DisabledDevice disabledDevice) {
        this.disabledDevice = disabledDevice;
    }

    @Override
    public void a(v.c.a.a.u.p writer) {
        // Writes in FIELDS order, index 0 then index 1. disabledDevice must be non-null, and Data
        // only creates this writer for a non-null value.
        writer.e(SdkPushTokenDisableMutation.DisabledDevice.FIELDS[0], disabledDevice.typename);
        writer.e(SdkPushTokenDisableMutation.DisabledDevice.FIELDS[1], disabledDevice.appId);
    }
}
