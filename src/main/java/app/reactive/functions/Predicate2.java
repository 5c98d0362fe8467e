package app.reactive.functions;

/**
 * A test of two values (RxJava's BiPredicate).
 */
public interface Predicate2 extends ej.d_2 {
}
