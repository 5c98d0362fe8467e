package functions;

/**
 * One value made into another (RxJava's Function).
 */
public interface Mapper<T, R> extends ej.h_2 {
}
