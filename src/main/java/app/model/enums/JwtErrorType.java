/*
 * Two JWT error cases: an empty secret or an empty token.
 */
package app.model.enums;

public enum JwtErrorType {
    emptyJWTSecret, emptyJWTToken
}
