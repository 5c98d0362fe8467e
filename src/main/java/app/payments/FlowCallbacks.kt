/*
 * Gathers many small callbacks behind one object whose integer mode, fixed at construction, picks
 * the branch taken in accept, the one-argument apply and the one-argument test. The remaining
 * callbacks ignore mode: they log, forward the Firebase Messaging token task to an emitter, pair
 * two collections, compare two floats, or do nothing. Each branch casts its input to the type that
 * mode expects, so a caller passing anything else gets a cast exception.
 */
package app.payments

import analytics.EventOptions
import analytics.EventTracker
import app.core.AllowedMethodFilter
import app.core2.OrderStates
import app.dispatch4.OperationDispatcher
import app.dispatch4.TaskDispatcher
import app.functional.Action
import app.functional.ValueConsumer
import app.functional.ValueMapper
import app.messaging4.MessagingTaskHandler
import app.messaging4.SendException
import app.model2.ItemsResponse
import app.model2.OrderStatus
import app.state4.ViewStateLoader
import commonutil.ListWrapper
import emitters.ValueEmitter
import functions.BiCondition
import functions.BiMapper
import functions.Condition
import functions.Consumer2
import functions.Mapper
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import logging.Logger
import app.rx.maybe.EmptyMaybe
import operators.MaybeOperator
import paging.Pager
import plugins.ObservableValue
import operators.IntervalSource as IntervalStream
import reactive.StreamOperator
import records.RecordSource
import relay.EmitterCompletionListener
import schedulers.SchedulerPool
import streams.EmitterSubscriber
import app.rx.core.MaybeValue
import app.rx.core.Stream
import scheduling.SchedulerTask
import pairs.ViewHolderAction
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * Shared callback object; [mode] selects which behaviour each callback performs.
 */
class FlowCallbacks(private val mode: Int) :
    OnSuccessListener<Any?>, Mapper<Any?, Any?>, BiMapper<Any?, Any?, Any?>, Condition<Any?>, Consumer2<Any?>,
    OnCanceledListener, EmitterSubscriber<Any?>, BiCondition<Any?, Any?>, FailureListener, Action,
    ValueMapper, ValueConsumer {

    // OnSuccessListener
    override fun onSuccess(token: Any?) {
        Logger.logInfo("Starting InAppMessaging runtime with Installation ID $token")
    }

    // Action
    override fun run() {
        Logger.logDebug("Impression store write success")
    }

    // EmitterSubscriber
    override fun subscribe(emitter: ValueEmitter<Any?>) {
        // The token task's completion is passed to the emitter through an
        // EmitterCompletionListener rather than read here.
        FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener(EmitterCompletionListener(emitter, 4))
    }

    // OnCanceledListener
    override fun onCanceled() {}

    // FailureListener
    override fun onFailure(e: Exception) {}

    // Consumer2, ValueConsumer
    override fun accept(t: Any?) {
        // Modes 12 and 24 drop the value, and 25 records an Update_Fail event without using it.
        // Every other mode logs the value, so t must be a String or null; null prints as "null".
        when (mode) {
            12 -> Unit /* empty */
            24 -> Unit /* empty */
            25 -> {
                EventTracker.track("Update_Fail", EventOptions(0, false))
            }
            else -> {
                Logger.logDebug("Event Triggered: " + t as String?)
            }
        }
    }

    // BiMapper
    override fun apply(t: Any?, u: Any?): Any? {
        // Both arguments must be collections, and they go into the ViewHolderAction first, then
        // second.
        val p = t as Collection<*>
        val q = u as Collection<*>
        return ViewHolderAction(p, q)
    }

    // BiCondition
    override fun test(t: Any?, u: Any?): Boolean {
        // Objects.equals treats two nulls as equal and a null as unequal to any float.
        return Objects.equals(t as Float?, u as Float?)
    }

    // Mapper, ValueMapper
    override fun apply(t: Any?): Any? {
        // Modes not listed here, such as 0 or 1, fall through to observing t as a RecordSource.
        when (mode) {
            2 -> {
                // Ignores t and returns a completable built from the shared SchedulerTask
                // instance.
                return ObservableValue.assembleCompletable(SchedulerTask.INSTANCE)
            }
            // Yields a Boolean that is true only when the pager's order status is TRANSFERRING.
            5 -> return (t as Pager<*>).orderStatus() == OrderStatus.TRANSFERRING
            6 -> return Stream.fromIterable(t as Collection<*>)
            8 -> {
                val q = t as List<*>
                val items = Stream.fromIterable(q)
                // The list's items pass through a StreamOperator stage using OperationDispatcher,
                // and the resulting stream is then wrapped in a MaybeOperator using
                // TaskDispatcher.
                val mapped = ObservableValue.assembleStream(StreamOperator(items, OperationDispatcher(8), 3))
                return ObservableValue.assembleMaybe(MaybeOperator(3, mapped, TaskDispatcher(8)))
            }
            9 -> {
                val items = (t as ItemsResponse).items
                // A null item list is replaced by an empty ArrayList, so ListWrapper.of never
                // receives null.
                return ListWrapper.of(items ?: ArrayList())
            }
            // Maps a set to its size, for example 0 for an empty set.
            10 -> return (t as Set<*>).size
            11 -> {
                val depends = t as Collection<*>
                // An empty collection is emitted once as it is, and no timer is started.
                if (depends.isEmpty())
                    return Stream.just(depends)
                else {
                    val unit = TimeUnit.MINUTES
                    val scheduler = SchedulerPool.computation
                    Objects.requireNonNull(unit, "unit is null")
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    // Ticks every minute, starting immediately
                    val tick = ObservableValue.assembleStream(
                        IntervalStream(Math.max(0L, 0L), Math.max(0L, 1L), unit, scheduler)
                    )
                    // Every tick goes through a StreamOperator stage that holds an
                    // AllowedMethodFilter over the same collection, so that stage runs again on
                    // each one-minute tick.
                    return ObservableValue.assembleStream(
                        StreamOperator(
                            tick,
                            AllowedMethodFilter(depends),
                            3
                        )
                    )
                }
            }
            // Optional.get throws NoSuchElementException on an empty Optional, so this mode needs
            // a value to be present.
            15 -> return (t as Optional<*>).get()
            // A null current item gives an empty Optional instead of a failure.
            16 -> return Optional.ofNullable((t as Pager<*>).currentItem())
            // True for a non-empty collection and false for an empty one.
            17 -> return ((t as Collection<*>).isEmpty() == false)
            18 -> {
                val vsl = t as ViewStateLoader
                // The loader's state stream is processed by a MessagingTaskHandler built from that
                // same loader.
                return ObservableValue.assembleStream(StreamOperator(vsl.state, MessagingTaskHandler(vsl, 23), 3))
            }
            23 -> {
                val ids = t as Collection<*>
                // Exactly one id gives a Maybe of that id. Zero ids or two or more give an empty
                // Maybe: [a] yields a, while [a, b] yields nothing.
                if (ids.size == 1)
                    return MaybeValue.just(ids.iterator().next())
                else
                    return ObservableValue.assembleMaybe(EmptyMaybe.INSTANCE)
            }
            else -> return (t as RecordSource).observe()
        }
    }

    // Condition
    override fun test(t: Any?): Boolean {
        // Mode 4 negates the Boolean, while 13 and every unlisted mode return it unchanged; a null
        // t fails the cast.
        when (mode) {
            4 -> return !(t as Boolean)
            7 -> return (t as Pager<*>).orderStatus() in OrderStates.FINISHED_STATES
            13 -> return t as Boolean
            19 -> {
                // Only codes 4 and 3 from SendException.codeOf pass; any other code, such as 2,
                // fails the test.
                val code = SendException.codeOf(t as Throwable)
                return code == 4 || code == 3
            }
            else -> return t as Boolean
        }
    }

}
