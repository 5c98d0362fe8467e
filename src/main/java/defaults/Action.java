package defaults;

/**
 * An action run with no argument, as an RxJava Action and as the app's shrunk one.
 */
public interface Action extends io.reactivex.rxjava3.functions.Action, ej.a_2 {
    @Override
    void run();
}
