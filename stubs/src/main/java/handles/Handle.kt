// Stand-in for RxJava's Disposable under another name (a subscription handle).
package handles

typealias Handle = io.reactivex.rxjava3.disposables.Disposable
