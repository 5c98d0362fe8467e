package app.rx.function;

/**
 * An action run when a stream terminates or is disposed.
 */
public interface RunnableAction extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
