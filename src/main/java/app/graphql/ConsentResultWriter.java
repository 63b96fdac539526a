package app.graphql;

/**
 * Index 0 carries the string typename and index 1 the boolean consent, matching
 * ConsentResultMapper.
 */
public class ConsentResultWriter implements v.c.a.a.u.n {
    public final ConsentQuery.ConsentResult result;

    public ConsentResultWriter(ConsentQuery.ConsentResult result) {
        this.result = result;
    }

    @Override
    public void a(v.c.a.a.u.p writer) {
        writer.e(ConsentQuery.ConsentResult.selections[0], result.typename);
        writer.d(ConsentQuery.ConsentResult.selections[1], result.consent);
    }
}
