/*
 * Dependency-injection provider that assembles a ChangeAndGetUserDataUseCase from six parts: the
 * change-user-data, basic-data and get-user-data use cases, a SessionHelper, the session store and
 * the privacy-policy acceptance use case. Each get() calls every provider once and builds a new
 * instance, so whether the parts are shared depends on how those providers are bound.
 */
package app.domain.usecases.authentication;

import app.legal.collectives.AcceptPrivacyPolicyUseCase;
import app.registration2.SessionStore;

public final class SessionRepositoryFactory implements javax.inject.Provider {

    public final javax.inject.Provider<ChangeUserDataUseCase> firstProvider;
    public final javax.inject.Provider<ChangeUserBasicDataUseCase> secondProvider;
    public final javax.inject.Provider<GetUserDataUseCase> thirdProvider;
    public final javax.inject.Provider<SessionHelper> fourthProvider;
    public final javax.inject.Provider<SessionStore> fifthProvider;
    public final javax.inject.Provider<AcceptPrivacyPolicyUseCase> sixthProvider;

    public SessionRepositoryFactory(javax.inject.Provider<ChangeUserDataUseCase> firstProvider, javax.inject.Provider<ChangeUserBasicDataUseCase> secondProvider, javax.inject.Provider<GetUserDataUseCase> thirdProvider, javax.inject.Provider<SessionHelper> fourthProvider, javax.inject.Provider<SessionStore> fifthProvider, javax.inject.Provider<AcceptPrivacyPolicyUseCase> sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }


    @Override
    public Object get() {
        // All six providers are asked in declaration order before construction, so a provider that
        // throws stops the build before the constructor runs.
        ChangeUserDataUseCase changeUserDataUseCase = this.firstProvider.get();
        ChangeUserBasicDataUseCase loadUserDataUseCase = this.secondProvider.get();
        GetUserDataUseCase userDataUseCase = this.thirdProvider.get();
        SessionHelper helper = this.fourthProvider.get();
        SessionStore storeFactory = this.fifthProvider.get();
        AcceptPrivacyPolicyUseCase privacyPolicyUseCase = this.sixthProvider.get();

        // Arguments go in provider order, first to sixth.
        return new ChangeAndGetUserDataUseCase(changeUserDataUseCase, loadUserDataUseCase, userDataUseCase, helper, storeFactory, privacyPolicyUseCase);
    }
}
