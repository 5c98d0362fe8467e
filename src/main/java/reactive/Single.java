package reactive;

/**
 * The app's Single of any value, on RxJava 3: one value or an error.
 */
public abstract class Single extends io.reactivex.rxjava3.core.Single<Object> {
}
