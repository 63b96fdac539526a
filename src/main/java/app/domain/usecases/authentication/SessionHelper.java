package app.domain.usecases.authentication;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.User;

import app.registration2.SessionStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * A read-only view over the session store; each getter asks the store on every call, and nothing
 * is cached here.
 */
final public class SessionHelper {

    public final SessionStore sessionDataSource;

    public SessionHelper(SessionStore sessionDataSource) {
        Intrinsics.checkNotNullParameter(sessionDataSource, "sessionDataSource");

        this.sessionDataSource = sessionDataSource;
    }

    final public Country getCountry() {
        return this.sessionDataSource.getCountry();
    }

    /**
     * The value returned is the store's last username.
     */
    final public String getToken() {
        String code = this.sessionDataSource.getLastUsername();

        return code;
    }

    final public Integer getUserId() {
        // The user id is the store's request code.
        return sessionDataSource.getRequestCode();
    }

    final public User getUser() {
        return sessionDataSource.getUser();
    }

}
