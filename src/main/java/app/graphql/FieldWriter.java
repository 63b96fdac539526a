package app.graphql;

public class FieldWriter implements v.c.a.a.u.n {

    private final SdkMobileApplicationQuery.SdkMobileApplication values;

    /**
     * Initializes a new instance.
     * @param values field values.
     */
    public FieldWriter(final SdkMobileApplicationQuery.SdkMobileApplication values) {
        this.values = values;
    }

    /**
     * Writes values to the mapping stream.
     * @param writer the stream writer.
     */
    @Override public void a(final v.c.a.a.u.p writer) {
        // Each index pairs with one value: fields[0] with typename and fields[1] with isEnabled.
        // If the fields array is reordered, these indices must move with it.
        writer.e(SdkMobileApplicationQuery.SdkMobileApplication.fields[0], values.typename);
        writer.d(SdkMobileApplicationQuery.SdkMobileApplication.fields[1], values.isEnabled);
    }
}
