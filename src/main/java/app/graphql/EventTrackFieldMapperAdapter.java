package app.graphql;

public class EventTrackFieldMapperAdapter implements v.c.a.a.u.o.c {
    public final EventTrackMutation.EventTrackData.EventTrackDataMapper dataMapper;

    /**
     * Keeps the data mapper and reads its resultMapper on each call.
     */
    public EventTrackFieldMapperAdapter(EventTrackMutation.EventTrackData.EventTrackDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(v.c.a.a.u.o reader) {
        // Lets the reader call back into the nested mapper for one field.
        return this.dataMapper.resultMapper.a(reader);
    }
}
