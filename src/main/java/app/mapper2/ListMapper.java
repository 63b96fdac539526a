package app.mapper2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility class for mapping a list of entities from one model to another.
 *
 * @param <I> source item type
 * @param <O> target item type
 */
public abstract class ListMapper<I, O> extends Mapper<List<? extends I>, List<? extends O>> {

  public abstract Mapper<I, O> itemMapper();

  @Override
  public List<O> map(List<? extends I> from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // The result has the same size and order as the input; an empty input gives an empty list.
    // itemMapper() is called again for every item.
    var to = new ArrayList<O>();
    for (var item : from) {
      to.add(itemMapper().map(item));
    }
    return to;
  }
}
