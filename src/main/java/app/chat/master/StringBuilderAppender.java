/*
 * A Kotlin function object that collects text lines into a caller-owned StringBuilder.
 * MasterDataRepository passes it to forEachLine when reading the master data asset.
 */
package app.chat.master;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Appends every line it receives to the given builder.
public final class StringBuilderAppender extends Lambda<Unit> implements Function1<String, Unit> {
    public final StringBuilder builder;

    @Override
    public Unit invoke(String it) {
        // No separator is added, so consecutive lines run together in the builder.
        this.builder.append(it);
        return Unit.INSTANCE;
    }

    public StringBuilderAppender(StringBuilder builder) {
        // super(1) declares an arity of one, matching the single String parameter of invoke.
        super(1);
        this.builder = builder;
    }

}
