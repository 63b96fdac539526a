/*
 * Writes the four string fields of a PushTokenRegisterMutation.RegisterResult to a ResponseWriter,
 * taking each field descriptor from RegisterResult.selections by position.
 */
package app.graphql;

public class VisitorFieldsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final PushTokenRegisterMutation.RegisterResult registerResult;

    public VisitorFieldsMarshaller(PushTokenRegisterMutation.RegisterResult registerResult) {
        this.registerResult = registerResult;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // Index 0 pairs with typename, then appId, externalId and pushToken at 1 to 3, so the
        // order of selections must match these writes.
        writer.writeString(PushTokenRegisterMutation.RegisterResult.selections[0], this.registerResult.typename);
        writer.writeString(PushTokenRegisterMutation.RegisterResult.selections[1], this.registerResult.appId);
        writer.writeString(PushTokenRegisterMutation.RegisterResult.selections[2], this.registerResult.externalId);
        writer.writeString(PushTokenRegisterMutation.RegisterResult.selections[3], this.registerResult.pushToken);
    }
}
