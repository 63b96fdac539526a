/*
 * Writes one message back out. It writes __typename first, using index 0 of Message's field array,
 * then the fragment fields through FragmentsWriter on the same writer.
 */
package app.graphql;

public class MessageWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

    public final SdkMessagesQuery.Message message;

    public MessageWriter(SdkMessagesQuery.Message message) {
        this.message = message;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(SdkMessagesQuery.Message.$responseFields[0], message.typename);
        new FragmentsWriter(message.fragments).marshal(writer);
    }
}
