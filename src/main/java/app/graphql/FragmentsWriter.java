package app.graphql;

import app.chat.message.MessageMarshaller;

/**
 * Delegates all fragment fields to MessageMarshaller and writes none of its own.
 */
public class FragmentsWriter implements v.c.a.a.u.n {

    public final SdkMessagesQuery.Message.Fragments fragments;

    public FragmentsWriter(SdkMessagesQuery.Message.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void a(v.c.a.a.u.p writer) {
        // The marshaller is built fresh from the fragment's MessageResource on every call.
        writer.f(new MessageMarshaller(fragments.messageResource));
    }
}
