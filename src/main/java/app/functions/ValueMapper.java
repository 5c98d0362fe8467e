package app.functions;

/** A mapping of a stream's values (an RxJava Function). */
public interface ValueMapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
