/*
 * Carries the state of a suspended Animations.animate call across resumptions, with one field for
 * each value that must survive a suspension.
 */
package app.ui.callbacks

import coroutines.Completion
import suspending.ContinuationBase
import kotlin.jvm.internal.Ref

class SuspendingContinuation(completion: Completion) : ContinuationBase(completion) {
  var owner: AnimationTarget? = null

  var callback: AnimationCallback? = null

  var function: Function1<Any?, Any?>? = null

  var flow: Ref.ObjectRef<Any?>? = null

  var result: Any? = null

  var labelBits: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Setting the sign bit marks the continuation as resumed, so label 1 becomes 0x80000001 while
    // the low bits still hold the label.
    labelBits = labelBits or Integer.MIN_VALUE
    // Re-enters animate with this continuation as the final argument.
    return Animations.animate(null, null, 0L, null, this)
  }
}
