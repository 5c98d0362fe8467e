package reactive.lambdas;

/**
 * Turns a stream's value into another: RxJava's function contract.
 */
public interface ValueTransform extends ej.h_2 {
}
