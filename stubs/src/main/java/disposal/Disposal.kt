// Stand-in for RxJava's Disposable under another name: the same type.
package disposal

typealias Disposal = io.reactivex.rxjava3.disposables.Disposable
