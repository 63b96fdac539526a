/*
 * Wraps a nullable request code so it can be stored as one state object. Equality and hash depend
 * only on the code; two null codes are equal, and a null code hashes to 0.
 */
package app.registration2;

import kotlin.jvm.internal.Intrinsics;

public final class RequestCodeState {

    public Integer requestCode;

    public RequestCodeState(Integer requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RequestCodeState) {
                RequestCodeState other = (RequestCodeState) o;
                if (Intrinsics.areEqual(requestCode, other.requestCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer requestCode = this.requestCode;
        return requestCode != null ? requestCode.hashCode() : 0;
    }

    @Override
    public String toString() {
        // For example, a code of 5 gives "RequestCodeState(requestCode=5)", and a null code gives
        // "RequestCodeState(requestCode=null)".
        return new StringBuilder("RequestCodeState(requestCode=").append(requestCode).append(")").toString();
    }
}
