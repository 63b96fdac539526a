package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists with the results of Kotlin's own.
 */
public final class ListUtils {

    private ListUtils() {}

    /** A new ArrayList holding the elements, which the caller may grow. */
    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
