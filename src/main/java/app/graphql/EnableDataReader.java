package app.graphql;

/**
 * Hands each nested sdkMobilePushTokenEnable object to the single EnableResultMapper owned by the
 * delegate. The mapper is reused across reads, not created per read.
 */
public class EnableDataReader implements v.c.a.a.u.o.c<PushTokenEnableMutation.EnableResult> {

    public final PushTokenEnableMutation.EnableData.EnableDataMapper delegate;

    public EnableDataReader(PushTokenEnableMutation.EnableData.EnableDataMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public PushTokenEnableMutation.EnableResult a(v.c.a.a.u.o reader) {
        return this.delegate.resultMapper.a(reader);
    }
}
