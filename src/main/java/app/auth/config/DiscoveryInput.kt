/*
 * Mutable holder of discovery inputs, where the enum tags `endPoint` as a `discoveryURL` or an
 * `issuerURL`, and `appLogInReturnScheme` is stored as `redirectScheme`.
 */
package app.auth.config;

class DiscoveryInput(discoveryType: DiscoveryType, endPoint: String, clientId: String, appLogInReturnScheme: String) {

    var discoveryType = discoveryType
    var endPoint = endPoint
    var clientId = clientId
    var redirectScheme = appLogInReturnScheme

    enum class DiscoveryType {
        discoveryURL, issuerURL
    }

}
