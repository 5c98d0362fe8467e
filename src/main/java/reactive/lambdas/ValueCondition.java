package reactive.lambdas;

/**
 * Decides whether a value a stream hands on passes: RxJava's predicate contract.
 */
public interface ValueCondition extends ej.i_2 {
}
