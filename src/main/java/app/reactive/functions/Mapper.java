package app.reactive.functions;

/**
 * One value made into another (RxJava's Function).
 */
public interface Mapper extends ej.h_2 {
}
