package app.graphql;

public class FieldWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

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
    @Override public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // Each index pairs with one value: fields[0] with typename and fields[1] with isEnabled.
        // If the fields array is reordered, these indices must move with it.
        writer.writeString(SdkMobileApplicationQuery.SdkMobileApplication.$responseFields[0], values.typename);
        writer.writeBoolean(SdkMobileApplicationQuery.SdkMobileApplication.$responseFields[1], values.isEnabled);
    }
}
