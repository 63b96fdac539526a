/*
 * Lets readObject parse the nested sdkEventTrack object by delegating to the resultMapper of the
 * EventTrackDataMapper that created this adapter.
 */
package app.graphql;

public class EventTrackFieldMapperAdapter implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader {
    public final EventTrackMutation.EventTrackData.EventTrackDataMapper dataMapper;

    public EventTrackFieldMapperAdapter(EventTrackMutation.EventTrackData.EventTrackDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.dataMapper.resultMapper.map(reader);
    }
}
