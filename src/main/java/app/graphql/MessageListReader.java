package app.graphql;

/**
 * Reads each element of the messages list by handing it to a MessageListItemReader.
 */
public class MessageListReader implements v.c.a.a.u.o.b<SdkMessagesQuery.Message> {

    public final SdkMessagesQuery.Data.DataMapper dataMapper;

    public MessageListReader(SdkMessagesQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public SdkMessagesQuery.Message a(v.c.a.a.u.o.a reader) {
        // The cast relies on MessageListItemReader returning SdkMessagesQuery.Message.
        return (SdkMessagesQuery.Message) reader.a(new MessageListItemReader(this));
    }
}
