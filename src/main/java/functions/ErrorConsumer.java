package functions;

/**
 * Takes the failure of a stream (an RxJava Consumer of the error).
 */
public interface ErrorConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
