package reactive;

/**
 * Gives a new source each time it is asked (RxJava's Supplier, ej.j_2, under this package's name).
 */
public interface Source extends ej.j_2 {
}
