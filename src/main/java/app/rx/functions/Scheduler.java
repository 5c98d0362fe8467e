package app.rx.functions;

/**
 * A stream callback that takes no value (run on completion, after termination or on disposal).
 */
public interface Scheduler extends ej.a_2 {
}
