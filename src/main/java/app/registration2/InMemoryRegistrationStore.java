/*
 * Keeps registration data in memory only: the latest register-user request and one config for each
 * form id. The response passed to saveRegistrationResponse is not kept. Config reads and writes
 * take the instance lock.
 */
package app.registration2;

import androidx.annotation.NonNull;

import com.welnevo.app.domain.entities.authentication.RegisterUserRequestData;
import com.welnevo.app.domain.entities.authentication.RegistrationConfigData;
import com.welnevo.app.domain.entities.authentication.RegistrationResponseData;

import java.util.Hashtable;

public final class InMemoryRegistrationStore implements RegistrationStore {

    public RegisterUserRequestData registerUserRequest;
    public final Hashtable<String, RegistrationConfigData> configs = new Hashtable<>();

    @Override
    public void saveRegistrationResponse(@NonNull RegistrationResponseData responseData) {

        synchronized (this) {
            // Nothing is stored for the response
        }

    }

    @Override
    public void saveRegistrationConfig(@NonNull String formId, @NonNull RegistrationConfigData data) {

        synchronized (this) {
            // Saving again under the same form id replaces the earlier config. Hashtable throws
            // NullPointerException for a null id or null data.
            configs.put(formId, data);
        }
    }

    @Override
    public void saveRegisterUserRequest(@NonNull RegisterUserRequestData requestData) {
        // Each save replaces the previous request.
        registerUserRequest = requestData;
    }

    @Override
    public RegisterUserRequestData getRegisterUserRequest() {
        return registerUserRequest;
    }

    @Override
    public RegistrationConfigData getRegistrationConfig(@NonNull String formId) {
        synchronized (this) {
            // A form id that was never saved returns null.
            return configs.get(formId);
        }
    }
}
