package app.graphql;

public class ConsentSetResultMarshaller implements v.c.a.a.u.n {
    public final ConsentSetMutation.SdkVisitorConsentSet sdkVisitorConsentSet;

    /**
     * In the shown code this is built only after sdkVisitorConsentSet was found non-null.
     */
    public ConsentSetResultMarshaller(ConsentSetMutation.SdkVisitorConsentSet sdkVisitorConsentSet) {
        this.sdkVisitorConsentSet = sdkVisitorConsentSet;
    }

    @Override
    public void a(v.c.a.a.u.p writer) {
        writer.e(ConsentSetMutation.SdkVisitorConsentSet.RESPONSE_FIELDS[0], this.sdkVisitorConsentSet.typename);
        // The consent value is boxed for this writer method, while __typename uses the string
        // method.
        writer.d(ConsentSetMutation.SdkVisitorConsentSet.RESPONSE_FIELDS[1], Boolean.valueOf(this.sdkVisitorConsentSet.consent));
    }
}
