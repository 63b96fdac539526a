package app.util;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Helpers in the form Kotlin's standard library gives them to Java: lists, lazy values, the
 * failure value a continuation resumes with, and null checks.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {}

    /** A read-only list of elements. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Same as listOf. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return listOf(elements);
    }

    /** A new list holding the elements of array, in order. */
    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /** The first element of array; throws NoSuchElementException when it is empty. */
    public static <T> T first(T[] array) {
        return ArraysKt.first(array);
    }

    /** The first n characters of text, or all of it when it is shorter. */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** Compares a and b, a null value coming first. */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Same as compareValues, for strings. */
    public static int compareStrings(String a, String b) {
        return compareValues(a, b);
    }

    /** The size of iterable when it is a collection, otherwise defaultSize. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** A lazy value computed by initializer on first use, without synchronization. */
    public static <T> Lazy<T> fastLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /** The failed result value for Continuation.resumeWith, carrying exception. */
    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** reference itself; throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * reference itself; throws NullPointerException when it is null, with messageTemplate's %s
     * replaced by messageArgument.
     */
    public static <T> T checkNotNullValue(T reference, String messageTemplate, Object messageArgument) {
        if (reference == null) {
            throw new NullPointerException(String.format(messageTemplate, messageArgument));
        }
        return reference;
    }
}
