package app.graphql;

/**
 * Reads one list element using the mapper held by the list reader.
 */
public class MessageListItemReader implements v.c.a.a.u.o.c<SdkMessagesQuery.Message> {

    public final MessageListReader listReader;

    public MessageListItemReader(MessageListReader listReader) {
        this.listReader = listReader;
    }

    @Override
    public SdkMessagesQuery.Message a(v.c.a.a.u.o reader) {
        // One MessageMapper per DataMapper serves every element.
        return listReader.dataMapper.messageMapper.a(reader);
    }
}
