/*
 * Keeps one boolean flag in the persistence store under a fixed key. setStatusExtension writes it,
 * and isLoggedStatus reads it back, returning the caller's default when nothing was written.
 */
package app.domain.usecases.authentication;

import app.persistence.ProximityStore;
import kotlin.jvm.internal.Intrinsics;

final public class StatusExtensionStore {

    public final ProximityStore informationStorer;
    /**
     * The writer and the reader share this key; a value stored under any other key would not be
     * found here.
     */
    public final String statusExtensionKey = "net.cybenor.status.extension";



    public StatusExtensionStore(ProximityStore informationStorer) {
        Intrinsics.checkNotNullParameter(informationStorer, "informationStorer");

        this.informationStorer = informationStorer;
    }

    final public void setStatusExtension(boolean isActive) {
        this.informationStorer.putBoolean(this.statusExtensionKey, isActive);
    }

    /**
     * The stored flag; must is given back when nothing has been stored yet.
     */
    final public boolean isLoggedStatus(boolean must) {
        return this.informationStorer.getBoolean(this.statusExtensionKey, must);
    }
}
