package app.graphql;

/**
 * Forwards each nested sdkVisitorConsent object to the delegate's shared ConsentResultMapper
 * instead of creating one per read.
 */
public class ConsentDataReader implements v.c.a.a.u.o.c<ConsentQuery.ConsentResult> {

    public final ConsentQuery.ConsentData2.ConsentDataMapper delegate;

    public ConsentDataReader(ConsentQuery.ConsentData2.ConsentDataMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public ConsentQuery.ConsentResult a(v.c.a.a.u.o reader) {
        return this.delegate.resultMapper.a(reader);
    }
}
