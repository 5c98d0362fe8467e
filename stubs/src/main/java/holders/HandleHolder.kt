// Stand-in for the atomic reference RxJava observers keep their Disposable in.
package holders

typealias HandleHolder = java.util.concurrent.atomic.AtomicReference<io.reactivex.rxjava3.disposables.Disposable?>
