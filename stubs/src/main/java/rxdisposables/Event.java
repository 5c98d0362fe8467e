// Stand-in for RxJava's Disposable as a Single observer receives it on subscription.
package rxdisposables;

public interface Event extends io.reactivex.rxjava3.disposables.Disposable {
}
