package reactive;

/**
 * A test on a stream item.
 */
public interface ItemPredicate {
    boolean test(Object o);
}
