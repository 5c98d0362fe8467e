// Stand-in for RxJava's CompletableSource under a short name.
package completables

typealias UpstreamSource = io.reactivex.rxjava3.core.CompletableSource
