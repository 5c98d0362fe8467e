package reactive;

/**
 * Takes one value (RxJava's Consumer, ej.f_2, under this package's name).
 */
public interface Consumer2 extends ej.f_2 {
    void accept(Object value);
}
