/*
 * Serializes an EnableResult through a ResponseWriter, writing typename then appId as strings
 * under EnableResult.selections indexes 0 and 1, the same fields and order its mapper reads.
 */
package app.graphql;

public class EnableResultWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final PushTokenEnableMutation.EnableResult result;

    public EnableResultWriter(PushTokenEnableMutation.EnableResult result) {
        this.result = result;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(PushTokenEnableMutation.EnableResult.selections[0], result.typename);
        writer.writeString(PushTokenEnableMutation.EnableResult.selections[1], result.appId);
    }
}
