package app.graphql;

import app.events.SdkInputs;
import app.util.StringBuilders;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Describes the sdkEventTrack mutation with one SdkInputs variable. The first two type parameters
 * are both EventTrackData, so f returns its argument unchanged.
 */
public final class EventTrackMutation implements v.c.a.a.l<EventTrackMutation.EventTrackData, EventTrackMutation.EventTrackData, EventTrackMutation.EventTrackVariables> {
    public static final String QUERY_DOCUMENT = v.c.a.a.u.k.a("mutation sdkEventTrack($input: SDKEventInput!) {\n  sdkEventTrack(input: $input) {\n    __typename\n    eventId\n  }\n}");
    public static final v.c.a.a.n OPERATION_NAME = new v.c.a.a.n() {
        @Override
        public String a() {
            return "sdkEventTrack";
        }
    };
    /**
     * Built once in the constructor; g returns this same instance on every call.
     */
    public final EventTrackVariables variables;

    public static class EventTrackData implements v.c.a.a.m.a {
        public static final v.c.a.a.q[] RESPONSE_FIELDS;
        public final EventTrackResult sdkEventTrack;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public static final class EventTrackDataMapper implements v.c.a.a.u.m<EventTrackData> {
            public final EventTrackResult.EventTrackResultMapper resultMapper = new EventTrackResult.EventTrackResultMapper();

            @Override
            public EventTrackData a(v.c.a.a.u.o reader) {
                // The cast accepts a null result; equals, hashCode and the marshaller below allow
                // for it.
                return new EventTrackData((EventTrackResult) reader.f(EventTrackData.RESPONSE_FIELDS[0], new EventTrackFieldMapperAdapter(this)));
            }
        }

        static {
            // the "input" argument refers to the operation variable of the same name
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // Marks the argument as a variable reference. Its spelling must match the valueMap key
            // and $input in QUERY_DOCUMENT.
            Map<String, Object> variableReference = new LinkedHashMap<>(2);
            variableReference.put("kind", "Variable");
            variableReference.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(variableReference));
            RESPONSE_FIELDS = new v.c.a.a.q[]{v.c.a.a.q.e("sdkEventTrack", "sdkEventTrack", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public EventTrackData(EventTrackResult eventTrackResult) {
            this.sdkEventTrack = eventTrackResult;
        }

        @Override
        public v.c.a.a.u.n a() {
            return new v.c.a.a.u.n() {
                @Override
                public void a(v.c.a.a.u.p writer) {
                    v.c.a.a.q field = EventTrackData.RESPONSE_FIELDS[0];
                    EventTrackResultMarshaller eventTrackResultMarshaller = null;
                    EventTrackResult eventTrackResult = EventTrackData.this.sdkEventTrack;
                    // A null result is written as null, so EventTrackResultMarshaller never
                    // receives null.
                    if (eventTrackResult != null) {
                        eventTrackResultMarshaller = new EventTrackResultMarshaller(eventTrackResult);
                    }
                    writer.c(field, eventTrackResultMarshaller);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof EventTrackData) {
                EventTrackResult eventTrackResult2 = this.sdkEventTrack;
                EventTrackResult eventTrackResult3 = ((EventTrackData) obj).sdkEventTrack;
                return eventTrackResult2 == null ? eventTrackResult3 == null : eventTrackResult2.equals(eventTrackResult3);
            }
            return false;
        }

        public int hashCode() {
            // The hash is stored before the flag. With both volatile, a reader that sees the flag
            // also sees the hash; swapping the two writes could return 0.
            if (!this.hashCodeComputed) {
                EventTrackResult eventTrackResult = this.sdkEventTrack;
                // With no result the hash is 1000003 ^ 0 = 1000003.
                this.cachedHashCode = 1000003 ^ (eventTrackResult == null ? 0 : eventTrackResult.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Racing threads build equal strings, so either may be kept.
            if (this.cachedToString == null) {
                StringBuilder builder = StringBuilders.startBuilder("Data{sdkEventTrack=");
                builder.append(this.sdkEventTrack);
                builder.append("}");
                this.cachedToString = builder.toString();
            }
            return this.cachedToString;
        }
    }

    public static class EventTrackResult {
        /**
         * Index order is relied on by the mapper and EventTrackResultMarshaller: [0] is
         * __typename, [1] is eventId.
         */
        public static final v.c.a.a.q[] RESPONSE_FIELDS = {v.c.a.a.q.f("__typename", "__typename", null, false, Collections.emptyList()), v.c.a.a.q.f("eventId", "eventId", null, false, Collections.emptyList())};
        public final String eventId;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;

        public static final class EventTrackResultMapper implements v.c.a.a.u.m<EventTrackResult> {
            @Override
            public EventTrackResult a(v.c.a.a.u.o reader) {
                // Arguments are read in RESPONSE_FIELDS order and passed in constructor order.
                return new EventTrackResult(reader.d(EventTrackResult.RESPONSE_FIELDS[0]), reader.d(EventTrackResult.RESPONSE_FIELDS[1]));
            }
        }

        public EventTrackResult(String typename, String eventId) {
            // Both fields keep the value this call returns. Each message names the field it
            // guards.
            this.typename = (String) v.c.a.a.u.q.a(typename, "__typename == null");
            this.eventId = (String) v.c.a.a.u.q.a(eventId, "eventId == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof EventTrackResult) {
                EventTrackResult eventTrackResult = (EventTrackResult) obj;
                return this.typename.equals(eventTrackResult.typename) && this.eventId.equals(eventTrackResult.eventId);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes both string hashes; the multiply wraps on int overflow. The fields are
                // final, so the cached hash stays valid.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.eventId.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = StringBuilders.startBuilder("SdkEventTrack{__typename=");
                builder.append(this.typename);
                builder.append(", eventId=");
                this.cachedToString = StringBuilders.finishWithString(builder, this.eventId, "}");
            }
            return this.cachedToString;
        }
    }

    public static final class EventTrackBuilder {
        /**
         * Holds only an input, null until set. builder() returns a new one on each call.
         */
        public SdkInputs input;

        public EventTrackBuilder() {
        }
    }

    public static final class EventTrackVariables extends v.c.a.a.m.b {
        public final SdkInputs input;
        /**
         * Transient and insertion-ordered. c returns a read-only view of it, not a copy.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public EventTrackVariables(SdkInputs sdkInputs) {
            this.input = sdkInputs;
            this.valueMap.put("input", sdkInputs);
        }

        @Override
        public v.c.a.a.u.f b() {
            return new v.c.a.a.u.f() {
                @Override
                public void a(v.c.a.a.u.g writer) throws IOException {
                    // Sends the input through SdkInputs' own marshaller, not the raw object kept
                    // in valueMap.
                    writer.c("input", new SdkInputs.Marshaller(EventTrackVariables.this.input));
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public EventTrackMutation(SdkInputs sdkInputs) {
        // The input is checked before the variables are built, so no valueMap exists for a
        // rejected input.
        v.c.a.a.u.q.a(sdkInputs, "input == null");
        this.variables = new EventTrackVariables(sdkInputs);
    }

    public static EventTrackBuilder builder() {
        return new EventTrackBuilder();
    }

    @Override
    public v.c.a.a.n a() {
        return OPERATION_NAME;
    }

    @Override
    public z1.h b(boolean autoPersist, boolean withQueryDocument, v.c.a.a.a adapters) {
        return v.c.a.a.u.h.a(this, autoPersist, withQueryDocument, adapters);
    }

    @Override
    public String c() {
        return "a224c5cd758449cd072c441466ef96702c0fe3a6a96bc22c264653950e001cda";
    }

    @Override
    public v.c.a.a.u.m<EventTrackData> d() {
        return new EventTrackData.EventTrackDataMapper();
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public EventTrackData f(EventTrackData eventTrackData) {
        // Identity, because the response data and the returned value share one class.
        return eventTrackData;
    }

    @Override
    public v.c.a.a.m.b g() {
        return this.variables;
    }
}
