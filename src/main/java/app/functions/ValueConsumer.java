package app.functions;

/** A consumer of a stream's values (an RxJava Consumer). */
public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
