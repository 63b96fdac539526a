/*
 * Mutable holder of authorization, token and revoke endpoint URIs plus client id and redirect
 * scheme; `tokenEndPoint` becomes `tokenEndpoint` and `appLogInReturnScheme` becomes
 * `redirectScheme`.
 */
package app.auth.config;

import android.net.Uri;

class ServiceConfiguration(
    authorizationEndpoint: Uri,
    tokenEndPoint: Uri,
    revokeEndPoint: Uri,
    clientId: String,
    appLogInReturnScheme: String
) {
    var authorizationEndpoint: Uri = authorizationEndpoint
    var tokenEndpoint: Uri= tokenEndPoint
     var revokeEndpoint: Uri = revokeEndPoint
    var clientId: String = clientId
     var redirectScheme: String = appLogInReturnScheme

}
