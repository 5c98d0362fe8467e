// Stand-in for RxJava's Disposable under a short name.
package disposal

typealias DisposeHandle = io.reactivex.rxjava3.disposables.Disposable
