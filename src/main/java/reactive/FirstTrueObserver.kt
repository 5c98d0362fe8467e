/*
 * Forwards every item of an Optional<Boolean> stream downstream, then disposes upstream and
 * completes right after the first item holding true. Empty or false items keep the stream going,
 * and terminal events pass on at most once.
 */
package reactive

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.Optional

class FirstTrueObserver(val downstream: Observer<Any>) : Observer<Any>, Disposable {

  var upstream: Disposable? = null

  var done = false

  override fun onSubscribe(d: Disposable) {
    // validate rejects a second subscription.
    if (DisposableHelper.validate(upstream, d)) {
      upstream = d
      downstream.onSubscribe(this)
    }
  }

  override fun onNext(t: Any) {
    if (done) {
      return
    }

    downstream.onNext(t)

    // Completes after forwarding the first present, true value.
    @Suppress("UNCHECKED_CAST")
    val b = try {
      (t as Optional<Boolean>).orElse(false)
    } catch (ex: Throwable) {
      // Fatal errors are rethrown; a failed cast disposes upstream and becomes onError.
      Exceptions.throwIfFatal(ex)
      upstream!!.dispose()
      onError(ex)
      return
    }
    if (b) {
      done = true
      upstream!!.dispose()
      downstream.onComplete()
    }
  }

  override fun onError(t: Throwable) {
    if (done) {
      // Errors arriving after termination go to the global handler instead of downstream.
      RxJavaPlugins.onError(t)
      return
    }
    done = true
    downstream.onError(t)
  }

  override fun onComplete() {
    if (done) {
      return
    }
    done = true
    downstream.onComplete()
  }

  override fun dispose() {
    upstream!!.dispose()
  }

  override fun isDisposed(): Boolean {
    return upstream!!.isDisposed()
  }
}
