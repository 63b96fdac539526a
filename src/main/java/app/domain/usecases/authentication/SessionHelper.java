package app.domain.usecases.authentication;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.User;

import androidx.lifecycle.MutableLiveData;

import app.registration2.SessionStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * A read-only view over the session store; each getter asks the store on every call, and nothing
 * is cached here.
 */
final public class SessionHelper {

    public final SessionStore sessionDataSource;

    /**
     * The request code of the screen that sent the user to log in (100, 101, 110 ...), so that
     * screen can go on once the user is back; null when none is pending. A value set here is
     * written to the store's request code, where the getters below read it. The other fields are
     * this one LiveData under the names its callers use.
     */
    public final MutableLiveData<Integer> loginRequest = new MutableLiveData<Integer>() {
        @Override
        public void setValue(Integer value) {
            super.setValue(value);
            sessionDataSource.setRequestCode(value);
        }
    };
    public final MutableLiveData<Integer> loginRequestFrom = loginRequest;
    public final MutableLiveData<Integer> pendingRequest = loginRequest;
    public final MutableLiveData<Integer> statusLiveData = loginRequest;
    public final MutableLiveData<Integer> errorCode = loginRequest;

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

    final public Integer getLoginRequest() {
        return sessionDataSource.getRequestCode();
    }

    final public Integer getPendingRequest() {
        return sessionDataSource.getRequestCode();
    }

    final public Integer getStatus() {
        return sessionDataSource.getRequestCode();
    }

    final public Integer getErrorCode() {
        return sessionDataSource.getRequestCode();
    }

    final public User getCurrentUser() {
        return sessionDataSource.getUser();
    }

    /** The session's country, whose toRFC5646 gives the language tag. */
    final public Country getLocale() {
        return sessionDataSource.getCountry();
    }

    /** The session's country, for callers that run this as a use case. */
    final public Country execute() {
        return sessionDataSource.getCountry();
    }

    final public String getUsername() {
        return sessionDataSource.getLastUsername();
    }

    /** The signed-in user, or null while there is no session; the screens test it against null. */
    final public User getSession() {
        return sessionDataSource.getUser();
    }

    /** The pending login request code under the name the promotion screens use. */
    public final MutableLiveData<Integer> requestCode = loginRequest;

    final public Integer getRequestCode() {
        return sessionDataSource.getRequestCode();
    }
}
