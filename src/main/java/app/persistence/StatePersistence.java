package app.persistence;

/**
 * Interface for saving and loading application state.
 */
public interface StatePersistence<S> {
        
    /**
     * Saves the state.
     */
    void save(S state, Class<S> clsType);

    /**
     * Loads the state.
     */
    S load(Class<S> clsType);
}
