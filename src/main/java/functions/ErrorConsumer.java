package functions;

/**
 * Takes the failure of a stream (an RxJava Consumer of the error, and the app's shrunk one).
 */
public interface ErrorConsumer extends io.reactivex.rxjava3.functions.Consumer<Object>, ej.f_2 {
    @Override
    void accept(Object error);
}
