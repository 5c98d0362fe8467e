package app.reactive.functions;

/**
 * Two values made into one (RxJava's BiFunction).
 */
public interface Converter extends ej.c_2 {
}
