package callbacks;

/**
 * Turns one value into another (RxJava's Function, ej.h_2, under this package's name).
 */
public interface Mapper extends ej.h_2 {
    Object apply(Object obj);
}
