package reactive;

/**
 * Work run as a step of a reactive chain: RxJava's Action (ej.a_2) under the name the cache tasks
 * implement.
 */
public interface Action extends ej.a_2 {
}
