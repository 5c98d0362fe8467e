package functions;

/**
 * One value made into another (RxJava's Function), without type arguments.
 */
public interface Transformer extends ej.h_2 {
}
