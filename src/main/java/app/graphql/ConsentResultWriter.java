/*
 * Writes a ConsentResult back through a ResponseWriter, emitting typename and then the consent
 * flag under the two selections ConsentResult declares, in that index order.
 */
package app.graphql;

public class ConsentResultWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final ConsentQuery.ConsentResult result;

    public ConsentResultWriter(ConsentQuery.ConsentResult result) {
        this.result = result;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(ConsentQuery.ConsentResult.selections[0], result.typename);
        writer.writeBoolean(ConsentQuery.ConsentResult.selections[1], result.consent);
    }
}
