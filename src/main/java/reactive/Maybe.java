package reactive;

/**
 * The app's Maybe of any value, on RxJava 3: a value, nothing, or an error.
 */
public abstract class Maybe extends io.reactivex.rxjava3.core.Maybe<Object> {
}
