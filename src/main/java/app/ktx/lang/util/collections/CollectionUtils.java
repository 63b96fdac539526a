package app.ktx.lang.util.collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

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

    /** The first element; throws NoSuchElementException when the array is empty. */
    public static <T> T first(T[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }
}
