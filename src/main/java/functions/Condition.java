package functions;

/**
 * A test of one value (RxJava's Predicate).
 */
public interface Condition<T> extends ej.i_2 {
}
