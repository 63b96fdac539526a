package app.graphql;

/**
 * Writes the typename first, then the fragment fields into the same writer.
 */
public class MessageWriter implements v.c.a.a.u.n {

    public final SdkMessagesQuery.Message message;

    public MessageWriter(SdkMessagesQuery.Message message) {
        this.message = message;
    }

    @Override
    public void a(v.c.a.a.u.p writer) {
        writer.e(SdkMessagesQuery.Message.$responseFields[0], message.typename);
        // The fragment's fields end up at the same level as __typename.
        new FragmentsWriter(message.fragments).a(writer);
    }
}
