package app.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers with the results of Kotlin's own.
 */
public final class CollectionUtils {

    private CollectionUtils() {}

    /** The elements as a fixed-size list backed by the array. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    /** The size of a collection, or defaultSize for an iterable of unknown size. */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
