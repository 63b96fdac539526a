package app.domain.usecases.authentication;

import app.legal.collectives.GetConsentInfoUseCase;
import app.registration2.SessionStore;

/**
 * Each get() returns a new AuthenticationUseCase built from five providers, each read once per
 * call.
 */
public final class SessionUseCaseFactory implements v1.a.a {

    public final v1.a.a<ResponseFieldsHolder> firstProvider;
    public final v1.a.a<GetUserDataUseCase> secondProvider;
    public final v1.a.a<SessionStore> thirdProvider;
    public final v1.a.a<GetConsentInfoUseCase> fourthProvider;
    public final v1.a.a<SessionLogOutUseCase> fifthProvider;

    public SessionUseCaseFactory(v1.a.a<ResponseFieldsHolder> firstProvider, v1.a.a<GetUserDataUseCase> secondProvider, v1.a.a<SessionStore> thirdProvider, v1.a.a<GetConsentInfoUseCase> fourthProvider, v1.a.a<SessionLogOutUseCase> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public Object get() {
        // The providers are read in the same order as AuthenticationUseCase takes them: response
        // holder, user data, session store, consent info, logout.
        ResponseFieldsHolder holder = this.firstProvider.get();
        GetUserDataUseCase getUserData = this.secondProvider.get();
        SessionStore sessionDataSource = this.thirdProvider.get();
        GetConsentInfoUseCase getConsentInfoUseCase = this.fourthProvider.get();
        SessionLogOutUseCase logOutUseCase = this.fifthProvider.get();

        // The argument order must match the AuthenticationUseCase constructor, because every
        // argument has a different type.
        return new AuthenticationUseCase(holder, getUserData, sessionDataSource, getConsentInfoUseCase, logOutUseCase);
    }
}
