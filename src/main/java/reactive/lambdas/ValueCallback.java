package reactive.lambdas;

/**
 * Takes each value a stream hands on: RxJava's consumer contract.
 */
public interface ValueCallback extends ej.f_2 {
}
