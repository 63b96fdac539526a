/*
 * Writes an EventTrackResult's __typename and eventId through a ResponseWriter, in RESPONSE_FIELDS
 * order. EventTrackData's marshaller creates it only for a non-null result, and the constructor
 * guarantees both strings are non-null.
 */
package app.graphql;

public class EventTrackResultMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final EventTrackMutation.EventTrackResult eventTrackResult;

    public EventTrackResultMarshaller(EventTrackMutation.EventTrackResult eventTrackResult) {
        this.eventTrackResult = eventTrackResult;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(EventTrackMutation.EventTrackResult.RESPONSE_FIELDS[0], this.eventTrackResult.typename);
        writer.writeString(EventTrackMutation.EventTrackResult.RESPONSE_FIELDS[1], this.eventTrackResult.eventId);
    }
}
