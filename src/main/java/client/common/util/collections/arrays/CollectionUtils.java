package client.common.util.collections.arrays;

import java.util.Arrays;
import java.util.Collections;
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
}
