package app.reactive.functions;

/**
 * A test of one value (RxJava's Predicate).
 */
public interface Producer extends ej.i_2 {
}
