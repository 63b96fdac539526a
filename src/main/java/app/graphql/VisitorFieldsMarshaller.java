package app.graphql;

/**
 * Writes the four selected RegisterResult fields in selections order.
 */
public class VisitorFieldsMarshaller implements v.c.a.a.u.n {
    public final PushTokenRegisterMutation.RegisterResult registerResult;

    public VisitorFieldsMarshaller(PushTokenRegisterMutation.RegisterResult registerResult) {
        this.registerResult = registerResult;
    }

    @Override
    public void a(v.c.a.a.u.p writer) {
        // Each index must line up with the field written, from 0 for __typename to 3 for
        // pushToken.
        writer.e(PushTokenRegisterMutation.RegisterResult.selections[0], this.registerResult.typename);
        writer.e(PushTokenRegisterMutation.RegisterResult.selections[1], this.registerResult.appId);
        writer.e(PushTokenRegisterMutation.RegisterResult.selections[2], this.registerResult.externalId);
        writer.e(PushTokenRegisterMutation.RegisterResult.selections[3], this.registerResult.pushToken);
    }
}
