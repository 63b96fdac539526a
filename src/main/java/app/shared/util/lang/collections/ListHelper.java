package app.shared.util.lang.collections;

import java.util.Collections;
import java.util.List;

/**
 * List helpers for the Java callers, the counterparts of Kotlin's listOf.
 */
public final class ListHelper {

    private ListHelper() {
    }

    /**
     * Returns an immutable list that holds only the given element.
     */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
