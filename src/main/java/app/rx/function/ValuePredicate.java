package app.rx.function;

/**
 * app.functional.ValuePredicate under the name the rx callers import.
 */
public interface ValuePredicate extends app.functional.ValuePredicate, ej.i_2 {
}
