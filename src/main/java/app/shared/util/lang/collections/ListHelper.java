package app.shared.util.lang.collections;

import java.util.Collections;
import java.util.List;

/**
 * Lists with the results of Kotlin's own.
 */
public final class ListHelper {

    private ListHelper() {}

    /** An immutable list holding only element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
