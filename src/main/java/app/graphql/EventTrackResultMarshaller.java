package app.graphql;

public class EventTrackResultMarshaller implements v.c.a.a.u.n {
    public final EventTrackMutation.EventTrackResult eventTrackResult;

    /**
     * In the shown code this is built only for a non-null result.
     */
    public EventTrackResultMarshaller(EventTrackMutation.EventTrackResult eventTrackResult) {
        this.eventTrackResult = eventTrackResult;
    }

    @Override
    public void a(v.c.a.a.u.p writer) {
        // These indexes must match the order in EventTrackResult.RESPONSE_FIELDS.
        writer.e(EventTrackMutation.EventTrackResult.RESPONSE_FIELDS[0], this.eventTrackResult.typename);
        writer.e(EventTrackMutation.EventTrackResult.RESPONSE_FIELDS[1], this.eventTrackResult.eventId);
    }
}
