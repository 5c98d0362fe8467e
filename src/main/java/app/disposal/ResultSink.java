package app.disposal;

/**
 * Where a presenter keeps the subscriptions it ends together (RxJava's DisposableContainer under
 * the app's name; the presenters' disposables are one).
 */
public interface ResultSink extends io.reactivex.rxjava3.disposables.DisposableContainer {
}
