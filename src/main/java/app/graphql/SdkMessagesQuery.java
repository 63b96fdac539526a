package app.graphql;

import app.chat.message.MessageResource;
import java.util.Collections;
import java.util.List;

public final class SdkMessagesQuery implements v.c.a.a.o<SdkMessagesQuery.Data, SdkMessagesQuery.Data, v.c.a.a.m.b> {
    /**
     * The alias "messages" in this text must match the response name in Data.$responseFields, and
     * the fragment's fields must match what MessageResource's mapper reads. Change them together.
     */
    public static final String QUERY = v.c.a.a.u.k.a("query sdkMessages {\n  messages: sdkMessages {\n    __typename\n    ...MessageResource\n  }\n}\nfragment MessageResource on SDKMessage {\n  __typename\n  author {\n    __typename\n    id\n  }\n  id\n  createdAt\n  content\n  attachments {\n    __typename\n    ... on Image {\n      url\n      fileName\n      mimeType\n    }\n    ... on File {\n      url\n      fileName\n      mimeType\n    }\n  }\n}");

    public static final v.c.a.a.n OPERATION_NAME = new v.c.a.a.n() {
        @Override
        public String a() {
            return "sdkMessages";
        }
    };

    /**
     * The query declares no variables, so every instance shares this one value and g() returns it
     * unchanged.
     */
    public final v.c.a.a.m.b variables = v.c.a.a.m.a_5;

    @Override
    public String c() {
        return "1353f6135be8055f595c40d91b1b2305086ad606993cbaaed23d0fdbd82aaa9d";
    }

    @Override
    public String e() {
        return QUERY;
    }

    @Override
    public v.c.a.a.m.b g() {
        return variables;
    }

    @Override
    public Data f(Data data) {
        return data;
    }

    @Override
    public v.c.a.a.u.m<Data> d() {
        return new Data.DataMapper();
    }

    @Override
    public v.c.a.a.n a() {
        return OPERATION_NAME;
    }

    // Builds the request body for this operation.
    @Override
    public z1.h b(boolean fetchFromCache, boolean withQueryDocument, v.c.a.a.a scalarTypeAdapters) {
        return v.c.a.a.u.h.a(this, fetchFromCache, withQueryDocument, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
    }

    public static class Data implements v.c.a.a.m.a {
        /**
         * "messages" is the alias from QUERY and "sdkMessages" is the server field. The Data
         * constructor accepts a null list to go with this entry.
         */
        public static final v.c.a.a.q[] $responseFields = {
            v.c.a.a.q.d("messages", "sdkMessages", null, true, Collections.emptyList())
        };

        public final List<Message> messages;

        /**
         * These caches are filled lazily and are transient, so they are not serialized. Two
         * threads may both compute them, which gives the same result because every field is final.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(List<Message> messages) {
            this.messages = messages;
        }

        @Override
        public v.c.a.a.u.n a() {
            return new v.c.a.a.u.n() {
                @Override
                public void a(v.c.a.a.u.p responseWriter) {
                    responseWriter.h($responseFields[0], messages, new v.c.a.a.u.p.b() {
                        @Override
                        public void a(List items, v.c.a.a.u.p.a listItemWriter) {
                            // Each item gets its own MessageWriter, and items are written in list
                            // order.
                            for (Message item : (List<Message>) items) {
                                listItemWriter.a(new MessageWriter(item));
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "messages=" + messages
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.messages == null ? that.messages == null : this.messages.equals(that.messages));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null list hashes as 0, so h = 1 * 1000003 ^ 0 = 1000003. Any other list gives
            // 1000003 ^ messages.hashCode().
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (messages == null) ? 0 : messages.hashCode();
                // The hash is stored before the volatile flag is set. A thread that sees the flag
                // as true therefore also sees the stored hash, not 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements v.c.a.a.u.m<Data> {
            public final Message.MessageMapper messageMapper = new Message.MessageMapper();

            @Override
            public Data a(v.c.a.a.u.o reader) {
                final List<Message> messages = reader.a($responseFields[0], new MessageListReader(this));
                return new Data(messages);
            }
        }
    }

    public static class Message {
        /**
         * Only index 0 is used, by MessageMapper when reading and by MessageWriter when writing.
         */
        public static final v.c.a.a.q[] $responseFields = {
            v.c.a.a.q.f("__typename", "__typename", null, false, Collections.emptyList()),
            v.c.a.a.q.f("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final Fragments fragments;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Message(String typename, Fragments fragments) {
            // Both values are checked here, so equals and hashCode can call methods on them
            // without null tests.
            v.c.a.a.u.q.a(typename, "__typename == null");
            this.typename = typename;
            v.c.a.a.u.q.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Message{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Message) {
                Message that = (Message) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Ints wrap on overflow: h = ((1000003 ^ typename.hashCode()) * 1000003) ^
                // fragments.hashCode().
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class MessageMapper implements v.c.a.a.u.m<Message> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Message a(v.c.a.a.u.o reader) {
                // The typename is read first, and then the fragment fields are read from the same
                // reader.
                String __typename = reader.d($responseFields[0]);
                final Fragments fragments = fragmentsMapper.a(reader);
                return new Message(__typename, fragments);
            }
        }

        public static class Fragments {
            public final MessageResource messageResource;

            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(MessageResource messageResource) {
                v.c.a.a.u.q.a(messageResource, "messageResource == null");
                this.messageResource = messageResource;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "messageResource=" + messageResource
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.messageResource.equals(that.messageResource);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= messageResource.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class FragmentsMapper implements v.c.a.a.u.m<Fragments> {
                /**
                 * The fragment is read under a __typename entry. The resulting MessageResource
                 * then goes through the Fragments constructor check.
                 */
                public static final v.c.a.a.q[] $responseFields = {
                    v.c.a.a.q.c("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * One mapper per FragmentsMapper, reused for every message in the list.
                 */
                public final MessageResource.MessageMapper messageResourceMapper = new MessageResource.MessageMapper();

                @Override
                public Fragments a(v.c.a.a.u.o reader) {
                    final MessageResource messageResource = reader.e($responseFields[0], new v.c.a.a.u.o.c<MessageResource>() {
                        @Override
                        public MessageResource a(v.c.a.a.u.o reader) {
                            return messageResourceMapper.a(reader);
                        }
                    });
                    return new Fragments(messageResource);
                }
            }
        }
    }
}
