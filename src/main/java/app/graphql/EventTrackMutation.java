/*
 * Defines the sdkEventTrack GraphQL mutation, which sends one SdkInputs object as $input and reads
 * back the __typename and eventId of the tracked event. A caller builds the mutation through
 * EventTrackBuilder or the constructor, and both reject a null input. EventTrackVariables then
 * stores that input and, at request time, wraps it in an SdkInputsWriter. On the response side,
 * parse works with a fresh EventTrackDataMapper, whose map reads the optional sdkEventTrack object
 * through EventTrackFieldMapperAdapter into an EventTrackResult. EventTrackResultMarshaller writes
 * such a result back out when EventTrackData is marshalled.
 */
package app.graphql;

import app.events.SdkInputs;
import app.events.SdkInputsWriter;
import app.util.StringBuilders;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventTrackMutation implements com.apollographql.apollo.api.Mutation<EventTrackMutation.EventTrackData, EventTrackMutation.EventTrackData, EventTrackMutation.EventTrackVariables> {
    /**
     * The names $input and sdkEventTrack here are matched against EventTrackVariables and
     * EventTrackData.RESPONSE_FIELDS, so renaming only one side breaks the link.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation sdkEventTrack($input: SDKEventInput!) {\n  sdkEventTrack(input: $input) {\n    __typename\n    eventId\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            // Has to match the operation name declared in QUERY_DOCUMENT.
            return "sdkEventTrack";
        }
    };
    public final EventTrackVariables variables;

    public static class EventTrackData implements com.apollographql.apollo.api.Operation.Data {
        public static final com.apollographql.apollo.api.ResponseField[] RESPONSE_FIELDS;
        /**
         * Null when the response has no sdkEventTrack object, which RESPONSE_FIELDS allows by
         * marking the field optional.
         */
        public final EventTrackResult sdkEventTrack;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public static final class EventTrackDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<EventTrackData> {
            /**
             * Shared by every EventTrackFieldMapperAdapter this mapper creates, since each adapter
             * reaches it through the mapper.
             */
            public final EventTrackResult.EventTrackResultMapper resultMapper = new EventTrackResult.EventTrackResultMapper();

            @Override
            public EventTrackData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // The adapter passes the nested reader back to resultMapper, so readObject yields
                // an EventTrackResult and the cast holds.
                return new EventTrackData((EventTrackResult) reader.readObject(EventTrackData.RESPONSE_FIELDS[0], new EventTrackFieldMapperAdapter(this)));
            }
        }

        static {
            // the "input" argument refers to the operation variable of the same name
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // LinkedHashMap keeps key order; both maps are frozen with unmodifiableMap before they
            // go into the static field.
            Map<String, Object> variableReference = new LinkedHashMap<>(2);
            variableReference.put("kind", "Variable");
            variableReference.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(variableReference));
            // Holds a single field, sdkEventTrack, which the true argument marks optional.
            RESPONSE_FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forObject("sdkEventTrack", "sdkEventTrack", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public EventTrackData(EventTrackResult eventTrackResult) {
            this.sdkEventTrack = eventTrackResult;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    com.apollographql.apollo.api.ResponseField field = EventTrackData.RESPONSE_FIELDS[0];
                    EventTrackResultMarshaller eventTrackResultMarshaller = null;
                    EventTrackResult eventTrackResult = EventTrackData.this.sdkEventTrack;
                    // Only a non-null result gets a marshaller; otherwise writeObject receives
                    // null for the field.
                    if (eventTrackResult != null) {
                        eventTrackResultMarshaller = new EventTrackResultMarshaller(eventTrackResult);
                    }
                    writer.writeObject(field, eventTrackResultMarshaller);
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
                // Equal when both results are null; otherwise EventTrackResult.equals decides.
                return eventTrackResult2 == null ? eventTrackResult3 == null : eventTrackResult2.equals(eventTrackResult3);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                EventTrackResult eventTrackResult = this.sdkEventTrack;
                // With no result, the cached hash is 1000003 ^ 0 = 1000003.
                this.cachedHashCode = 1000003 ^ (eventTrackResult == null ? 0 : eventTrackResult.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = StringBuilders.startBuilder("Data{sdkEventTrack=");
                // A null result prints as "null".
                builder.append(this.sdkEventTrack);
                builder.append("}");
                this.cachedToString = builder.toString();
            }
            return this.cachedToString;
        }
    }

    public static class EventTrackResult {
        /**
         * Both strings are declared not optional. Index 0 is __typename and index 1 is eventId,
         * the order used by the mapper and by EventTrackResultMarshaller.
         */
        public static final com.apollographql.apollo.api.ResponseField[] RESPONSE_FIELDS = {com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("eventId", "eventId", null, false, Collections.emptyList())};
        public final String eventId;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;

        public static final class EventTrackResultMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<EventTrackResult> {
            @Override
            public EventTrackResult map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Arguments are evaluated left to right, so __typename is read before eventId,
                // matching the constructor's parameter order.
                return new EventTrackResult(reader.readString(EventTrackResult.RESPONSE_FIELDS[0]), reader.readString(EventTrackResult.RESPONSE_FIELDS[1]));
            }
        }

        public EventTrackResult(String typename, String eventId) {
            // Both values are null-checked, so a response missing either field fails here with a
            // message naming it.
            this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.eventId = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(eventId, "eventId == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof EventTrackResult) {
                EventTrackResult eventTrackResult = (EventTrackResult) obj;
                // Value equality over both strings; the cache fields are not compared.
                return this.typename.equals(eventTrackResult.typename) && this.eventId.equals(eventTrackResult.eventId);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Takes the typename hash, XORs it with 1000003, multiplies by 1000003 with int
                // wraparound, then XORs the eventId hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.eventId.hashCode();
                // The flag is written after the value, so a reader that sees it through the
                // volatile field also sees the hash; a race only repeats the same computation.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Computed once; the final fields keep the cached text valid.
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
         * Stays null until input(...) is called, and build() refuses a null value.
         */
        public SdkInputs input;

        public EventTrackBuilder() {
        }

        public EventTrackBuilder input(SdkInputs input) {
            this.input = input;
            return this;
        }

        public EventTrackMutation build() {
            // Checking here makes the failure point at the builder; the constructor repeats the
            // check for direct callers.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
            return new EventTrackMutation(input);
        }
    }

    public static final class EventTrackVariables extends com.apollographql.apollo.api.Operation.Variables {
        public final SdkInputs input;
        /**
         * Holds the SdkInputs object itself under "input", not a serialized form.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public EventTrackVariables(SdkInputs sdkInputs) {
            this.input = sdkInputs;
            // No null check here; the enclosing constructor ensures sdkInputs is non-null before
            // this runs.
            this.valueMap.put("input", sdkInputs);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // The key "input" must match $input; writing the input's contents is left to
                    // SdkInputsWriter.
                    writer.writeObject("input", new SdkInputsWriter(EventTrackVariables.this.input));
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view over the backing map.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public EventTrackMutation(SdkInputs sdkInputs) {
        // Rejects null even when the builder is bypassed, with the same message the builder uses.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(sdkInputs, "input == null");
        this.variables = new EventTrackVariables(sdkInputs);
    }

    public static EventTrackBuilder builder() {
        return new EventTrackBuilder();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
        // Flags pass through unchanged; the overloads below use autoPersist false and
        // withQueryDocument true.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, adapters);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // Also uses the library's default scalar adapters.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // The only place parsing happens; the other overloads just adapt their arguments to this
        // one.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Wraps the bytes in a new okio Buffer so the BufferedSource path can be reused.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source) throws java.io.IOException {
        return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString) throws java.io.IOException {
        return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        // A fixed string that is not recomputed from QUERY_DOCUMENT.
        return "a224c5cd758449cd072c441466ef96702c0fe3a6a96bc22c264653950e001cda";
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<EventTrackData> responseFieldMapper() {
        // A fresh mapper on each call, so no result mapper is shared between parses.
        return new EventTrackData.EventTrackDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public EventTrackData wrapData(EventTrackData eventTrackData) {
        // The data type is its own wrapped form, so this returns its argument unchanged.
        return eventTrackData;
    }

    @Override
    public EventTrackVariables variables() {
        return this.variables;
    }
}
