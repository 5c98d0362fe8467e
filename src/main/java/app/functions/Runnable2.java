package app.functions;

/**
 * A task run with no argument.
 */
public interface Runnable2 extends Runnable {
}
