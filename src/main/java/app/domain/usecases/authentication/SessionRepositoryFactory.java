package app.domain.usecases.authentication;

import app.legal.collectives.AcceptPrivacyPolicyUseCase;
import app.registration2.SessionStore;

/**
 * Each get() builds a new ChangeAndGetUserDataUseCase from six providers, in constructor order.
 */
public final class SessionRepositoryFactory implements v1.a.a {

    public final v1.a.a<ChangeUserDataUseCase> firstProvider;
    public final v1.a.a<ChangeUserBasicDataUseCase> secondProvider;
    public final v1.a.a<GetUserDataUseCase> thirdProvider;
    public final v1.a.a<SessionHelper> fourthProvider;
    public final v1.a.a<SessionStore> fifthProvider;
    public final v1.a.a<AcceptPrivacyPolicyUseCase> sixthProvider;

    public SessionRepositoryFactory(v1.a.a<ChangeUserDataUseCase> firstProvider, v1.a.a<ChangeUserBasicDataUseCase> secondProvider, v1.a.a<GetUserDataUseCase> thirdProvider, v1.a.a<SessionHelper> fourthProvider, v1.a.a<SessionStore> fifthProvider, v1.a.a<AcceptPrivacyPolicyUseCase> sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }


    @Override
    public Object get() {
        // Every provider is read once per call, in declaration order, before construction.
        ChangeUserDataUseCase changeUserDataUseCase = this.firstProvider.get();
        // This provider supplies a ChangeUserBasicDataUseCase, passed as the second constructor
        // argument.
        ChangeUserBasicDataUseCase loadUserDataUseCase = this.secondProvider.get();
        GetUserDataUseCase userDataUseCase = this.thirdProvider.get();
        SessionHelper helper = this.fourthProvider.get();
        SessionStore storeFactory = this.fifthProvider.get();
        AcceptPrivacyPolicyUseCase privacyPolicyUseCase = this.sixthProvider.get();

        // The argument order must follow the ChangeAndGetUserDataUseCase constructor: change data,
        // basic data, get data, helper, session store, privacy policy.
        return new ChangeAndGetUserDataUseCase(changeUserDataUseCase, loadUserDataUseCase, userDataUseCase, helper, storeFactory, privacyPolicyUseCase);
    }
}
