package functions;

/**
 * Two values made into one (RxJava's BiFunction).
 */
public interface BiMapper<T, U, R> extends ej.c_2 {
}
