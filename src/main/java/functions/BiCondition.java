package functions;

/**
 * A test of two values (RxJava's BiPredicate).
 */
public interface BiCondition<T, U> extends ej.d_2 {
}
