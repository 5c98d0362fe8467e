package app.flow;

/**
 * A request's outcome as the payment flow's runner hands it back: a Maybe of its answer.
 */
public abstract class Flow extends bj.h_2 {
}
