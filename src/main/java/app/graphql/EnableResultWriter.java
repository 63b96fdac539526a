package app.graphql;

/**
 * Writes the fields by the same selection indices the mapper reads. A reordered selections array
 * breaks both sides together.
 */
public class EnableResultWriter implements v.c.a.a.u.n {
    public final PushTokenEnableMutation.EnableResult result;

    public EnableResultWriter(PushTokenEnableMutation.EnableResult result) {
        this.result = result;
    }

    @Override
    public void a(v.c.a.a.u.p writer) {
        writer.e(PushTokenEnableMutation.EnableResult.selections[0], result.typename);
        writer.e(PushTokenEnableMutation.EnableResult.selections[1], result.appId);
    }
}
