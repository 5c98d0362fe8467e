// Stand-in for RxJava's ObservableEmitter under a short name: what a created stream emits through.
package emitters

interface EventEmitter : io.reactivex.rxjava3.core.ObservableEmitter<Any>
