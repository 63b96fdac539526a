/*
 * Dependency-injection provider that builds a new AuthenticationUseCase on each get() from five
 * parts: the user profile use case, the get-user-data use case, the session store, the
 * consent-info use case and the logout use case. Every provider is asked once per call, and no
 * instance is kept here.
 */
package app.domain.usecases.authentication;

import app.legal.collectives.GetConsentInfoUseCase;
import app.registration2.SessionStore;

public final class SessionUseCaseFactory implements javax.inject.Provider {

    public final javax.inject.Provider<UserProfileUseCase> firstProvider;
    public final javax.inject.Provider<GetUserDataUseCase> secondProvider;
    public final javax.inject.Provider<SessionStore> thirdProvider;
    public final javax.inject.Provider<GetConsentInfoUseCase> fourthProvider;
    public final javax.inject.Provider<SessionLogOutUseCase> fifthProvider;

    public SessionUseCaseFactory(javax.inject.Provider<UserProfileUseCase> firstProvider, javax.inject.Provider<GetUserDataUseCase> secondProvider, javax.inject.Provider<SessionStore> thirdProvider, javax.inject.Provider<GetConsentInfoUseCase> fourthProvider, javax.inject.Provider<SessionLogOutUseCase> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public Object get() {
        // Providers are asked in declaration order; if one throws, the later ones are not asked
        // and no use case is built.
        UserProfileUseCase holder = this.firstProvider.get();
        GetUserDataUseCase getUserData = this.secondProvider.get();
        SessionStore sessionDataSource = this.thirdProvider.get();
        GetConsentInfoUseCase getConsentInfoUseCase = this.fourthProvider.get();
        SessionLogOutUseCase logOutUseCase = this.fifthProvider.get();

        // Arguments go in provider order, first to fifth.
        return new AuthenticationUseCase(holder, getUserData, sessionDataSource, getConsentInfoUseCase, logOutUseCase);
    }
}
