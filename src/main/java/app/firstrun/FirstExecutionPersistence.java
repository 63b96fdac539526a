/*
 * Reports whether the app is running for the first time, using a stored boolean flag that defaults
 * to true. markExecuted must run before isFirstExecution, because until then the field is false.
 */
package app.firstrun;

import app.persistence.ProximityStore;

public final class FirstExecutionPersistence implements FirstExecutionStore {
    public boolean firstExecution;
    public final String keyName;
    public final ProximityStore persistence;

    public FirstExecutionPersistence(ProximityStore keyValuePersistence) {
        this.persistence = keyValuePersistence;
        this.keyName = "is_first_execution_persistence_key";
    }

    @Override
    public boolean isFirstExecution() {
        return this.firstExecution;
    }

    @Override
    public void markExecuted() {
        // The stored flag is read before false is written, so the field keeps the value from
        // before this run: the first call on a fresh store yields true, and later runs yield
        // false.
        this.firstExecution = this.persistence.getBoolean(this.keyName, true);
        this.persistence.putBoolean(this.keyName, false);
    }
}
