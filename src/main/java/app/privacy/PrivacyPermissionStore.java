/*
 * Base for a single consent flag. Accept writes true and reject writes false to the key-value
 * store, under the key each subclass supplies through getKey.
 */
package app.privacy;

import app.persistence.ProximityStore;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrivacyPermissionStore {

    public final ProximityStore persistence;

    public PrivacyPermissionStore(ProximityStore keyValuePersistence) {
        Intrinsics.checkNotNullParameter(keyValuePersistence, "keyValuePersistence");
        this.persistence = keyValuePersistence;
    }

    public void accept() {
        this.persistence.putBoolean(this.getKey(), true);
    }

    /**
     * Must return the same value on every call, because isAccepted reads the flag back with this
     * key.
     */
    public abstract String getKey();

    public void reject() {
        this.persistence.putBoolean(this.getKey(), false);
    }
}
