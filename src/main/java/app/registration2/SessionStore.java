/*
 * Contract for the current session: country, signed-in user, installation id, last username and a
 * request code, plus clear.
 */
package app.registration2;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.User;

public interface SessionStore {

    void clear();

    Country getCountry();
    void setCountry(Country country);

    User getUser();
    void setUser(User user);

    String getInstallationId();
    String getLastUsername();

    Integer getRequestCode();
    void setRequestCode(Integer requestCode);

}
