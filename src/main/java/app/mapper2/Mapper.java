package app.mapper2;

/**
 * Utility class for mapping an entity from one model to another.
 *
 * @param <E> source type
 * @param <T> target type
 */
public abstract class Mapper<E, T> {

  /**
   * Converts one value. ListMapper builds list mapping on top of this.
   */
  public abstract T map(E value);
}
