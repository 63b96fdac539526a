/*
 * Value object carrying one RegisterUserRequestData; its equality, hash and text are all taken
 * from that request alone.
 */
package app.domain.usecases.authentication;

import com.welnevo.app.domain.entities.authentication.RegisterUserRequestData;

import kotlin.jvm.internal.Intrinsics;

final public class RegisterUserParams {

    public final RegisterUserRequestData request;

    public RegisterUserParams(RegisterUserRequestData request) {
        Intrinsics.checkNotNullParameter(request, "request");

        this.request = request;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference gives true at once. Otherwise equality needs another
        // RegisterUserParams whose request is equal by the null-safe Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof RegisterUserParams) {
                RegisterUserParams other = (RegisterUserParams)o;
                if (Intrinsics.areEqual(this.request, other.request)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        RegisterUserRequestData request = this.request;
        // Uses the request's hash, or 0 if it is null, so it agrees with equals.
        return request != null ? request.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The printed label reads RegisterUserInputParams.
        StringBuilder builder = new StringBuilder("RegisterUserInputParams(request=");
        builder.append(this.request);
        builder.append(")");
        return builder.toString();
    }

}
