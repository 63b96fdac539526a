/*
 * Value object pairing an optional token with a required username; equality, hashing and text form
 * are all based on both fields.
 */
package app.poi.usecases;

public final class RegisterInputParams {
    public final String token;
    public final String username;

    public RegisterInputParams(String token, String username) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        this.token = token;
        this.username = username;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when both fields match; two null tokens count as equal.
        if (this != obj) {
            if (obj instanceof RegisterInputParams) {
                RegisterInputParams other = (RegisterInputParams) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.token, other.token)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.username, other.username)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String token = this.token;
        int i = 0;
        // The hash is 31 times the token's hash plus the username's hash, with a null token
        // counting as 0; for example, hashes 2 and 5 give 67.
        int hashCode = (token == null ? 0 : token.hashCode()) * 31;
        String username = this.username;
        if (username != null) {
            i = username.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The text form includes the token value as is.
        StringBuilder builder = new StringBuilder("RegisterOnQuaviTroInputParams(token=");
        builder.append(this.token);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(")");
        return builder.toString();
    }
}
