/*
 * Contract for holding registration state: the user request being built, a configuration for each
 * form id, and the server response. Each has its own save method, and the first two also have
 * getters.
 */
package app.registration2;

import com.welnevo.app.domain.entities.authentication.RegisterUserRequestData;
import com.welnevo.app.domain.entities.authentication.RegistrationConfigData;
import com.welnevo.app.domain.entities.authentication.RegistrationResponseData;

public interface RegistrationStore {

    void saveRegisterUserRequest(RegisterUserRequestData requestData);
    RegisterUserRequestData getRegisterUserRequest();

    void saveRegistrationConfig(String formId, RegistrationConfigData configData);
    RegistrationConfigData getRegistrationConfig(String formId);

    void saveRegistrationResponse(RegistrationResponseData responseData);

}
