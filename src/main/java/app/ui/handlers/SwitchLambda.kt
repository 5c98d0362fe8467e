/*
 * Holds thirteen unrelated two-argument callbacks in one Function2 and picks the body by caseId.
 * target, p1 and p2 are cast with as to the types that case expects, so arguments of other types
 * throw ClassCastException. The cases start fling coroutines, pad views for insets, compute an
 * aligned offset, and track or queue changed objects. Others sort countries, check saveable lists,
 * check the flow emission context, handle a services availability result and bind card views to a
 * view model. The cases share no state; each works only on its own target.
 */
package app.ui.handlers

import D1.z0_2

import X.A0_2
import X.t0_2
import X.u0_2
import X.x0_2

import android.view.View

import availability.AvailabilityResult as ResultCode
import availability.AvailabilityStatus as ServicesAvailability

import com.lanviren.taxi.newdriver.view.DriverLauncherActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText

import app.dispatch6.H0_2

import app.driver.ui3.y0_2

import ek.v0_2

import app.driver.location.LocationUpdateHandler

import app.driver.dialog.OrderStateListener

import java.text.Collator
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

class SwitchLambda(
    val target: Any?,
    val caseId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The result type depends on the case: true, Unit, a wrapped offset, an Int comparison or
        // count, or a list or null.
        return when (caseId) {
            0 -> {
                val owner = target as CardStatus
                val floatValue = p1 as Float
                val floatValue1 = p2 as Float
                // Returns true without looking at what ek.G_2.v does with the FlingVelocityLambda
                // built from both velocities.
                ek.G_2.v(owner.a0(), null, null, FlingVelocityLambda(owner, floatValue, floatValue1, null), 3)
                true
            }
            1 -> {
                val padding = target as Td.v_2
                val view = p1 as View
                val windowInsets = p2 as z0_2
                // Bottom padding is always the captured base plus the current inset, never the
                // view's existing padding, so repeated calls don't add up: base 16 and inset 48
                // give 64 on every call.
                val insets = windowInsets.a.f(655)
                val bottomPadding = padding.d + insets.d
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
                // The Runnable built from the view, padding and insets runs later on the view's
                // message queue, not inside this call.
                view.post(C7.i_2(view, padding, insets, 5))
                Unit
            }
            2 -> {
                val alignment = target as j0.e_2
                val size = p1 as d1.k
                val layoutDirection = p2 as d1.l
                // The first argument is fixed at 0L; only the size and layout direction vary, and
                // the result is wrapped in d1.i_2.
                val offset = alignment.a(0L, size.a, layoutDirection)
                d1.i_2(offset)
            }
            3 -> {
                val tracker = target as W6.b_2
                (p1 as Int).javaClass
                if (p2 is X.j_2) {
                    // tracker.h is created on the first X.j_2 value and stored back, so later
                    // values are added to the same collection.
                    val observers = tracker.h as A.K_2? ?: A.K_2().also { it ->
                        tracker.h = it
                    }
                    observers.k(p2)
                    (tracker.f as Z.e_2).c(p2)
                }
                // The three type checks are independent, so a value that matches more than one is
                // handled by each matching branch.
                if (p2 is A0_2) {
                    tracker.e(p2)
                }
                if (p2 is t0_2) {
                    p2.d()
                }
                Unit
            }
            4 -> {
                val recomposer = target as x0_2
                val changed = p1 as Set<*>
                p2 as h0.g_2
                var continuation: Any? = null
                // State is read and pending is filled under the lock on recomposer.b. The
                // continuation returned by w() is resumed only after the lock is released.
                synchronized(recomposer.b) {
                    // Changes are recorded only when the state in t is at or past Idle in enum
                    // order; otherwise the set is dropped and nothing is resumed.
                    if ((recomposer.t.value as u0_2) >= u0_2.Idle) {
                        val pending = recomposer.g
                        // A Z.g_2 exposes its backing scatter set, which is scanned directly
                        // instead of through an iterator.
                        if (changed is Z.g_2) {
                            val scatterSet = changed.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // lastIndex leaves out the final metadata word; with three words,
                            // words 0 and 1 are scanned.
                            val lastIndex = metadata.size - 2
                            // Walks the occupied slots of the scatter set, eight slots per metadata word.
                            if (lastIndex >= 0) {
                                var index = 0
                                while (true) {
                                    var slots = metadata[index]
                                    // A word whose masked test equals the constant is skipped
                                    // whole, with none of its bytes visited.
                                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // count is 8 before lastIndex and 7 on it. With lastIndex
                                        // 1: index 0 gives (-1).inv() ushr 31 = 0, so 8. Index 1
                                        // gives 0.inv() ushr 31 = 1, so 7, and the break below
                                        // ends the scan.
                                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // Only slot bytes below 128 have their element read,
                                            // at index*8+j; shifting slots right by 8 brings the
                                            // next slot's byte down.
                                            if ((slots and 0xffL) < 128L) {
                                                val element = elements[(index shl 3) + j]
                                                // An h0.w_2 element is added only when d(1) is true;
                                                // elements of any other type are always added.
                                                if (element !is h0.w_2 || element.d(1)) {
                                                    pending.a(element)
                                                }
                                            }
                                            slots = slots shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        } else {
                            // The same filter applies to a plain set, through its iterator.
                            for (element in changed) {
                                if (element is h0.w_2 && !element.d(1)) {
                                    continue
                                }
                                pending.a(element)
                            }
                        }
                        continuation = recomposer.w()
                    }
                }
                if (continuation != null) {
                    (continuation as ek.n_2).resumeWith(Result.success(Unit))
                }
                Unit
            }
            5 -> {
                val collator = target as Collator
                val first = p1 as countries.Country
                val second = p2 as countries.Country
                // Orders countries by name with the collator's rules; the Int is negative, zero or
                // positive like compareTo.
                collator.compare(first.name, second.name)
            }
            6 -> {
                val save = target as Jj.a_2
                val scope = p1 as g0.b_2
                // The wrapped save function produces the list. Each non-null item must pass
                // scope.b's check when scope has one; null items are never checked, and the first
                // failure throws with its index.
                val items = save.invoke(scope, p2) as List<*>
                for (index in items.indices) {
                    val item = items[index]
                    if (item != null) {
                        val canBeSaved = scope.b
                        if (canBeSaved != null && !canBeSaved.a(item)) {
                            val message = "item at index $index can't be saved: $item"
                            throw IllegalArgumentException(message.toString())
                        }
                    }
                }
                // An empty list gives null. Otherwise the items are copied into a new ArrayList,
                // so later changes to the source list don't show in the result.
                if (!items.isEmpty()) ArrayList(items) else null
            }
            7 -> {
                val observer = target as H0_2
                val changed = p1 as Set<*>
                p2 as h0.g_2
                // observer.d gathers change sets without a lock. null becomes the set itself, one
                // set becomes a two-element list, and a list gets the set appended: null → S1 →
                // [S1, S2] → [S1, S2, S3].
                val atomicReference = observer.d as AtomicReference<Any?>
                while (true) {
                    val value = atomicReference.get()
                    val updated: Any? = if (value == null) {
                        changed
                    } else if (value is Set<*>) {
                        listOf(value, changed)
                    } else {
                        if (value !is List<*>) {
                            X.t_2.d("Unexpected notification")
                        }
                        (value as Collection<*>) + listOf(changed)
                    }
                    // The store works only if no other thread has replaced value. While the
                    // reference still holds value the CAS is retried; once it changes, the outer
                    // loop rebuilds updated from the new value.
                    do {
                        if (atomicReference.compareAndSet(value, updated)) {
                            // A y0_2 of kind 6 is handed to observer.c only after a successful
                            // store and only when observer.a() is true.
                            if (observer.a()) {
                                (observer.c as J0.n_2).invoke(y0_2(observer, 6))
                            }
                            return Unit
                        }
                    } while (atomicReference.get() === value)
                }
            }
            8 -> {
                val collector = target as ik.t_2
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                // Used as a fold over context elements. Each element equal to the one stored in
                // collector.b under its key adds one. Any mismatch sets Int.MIN_VALUE, so the
                // result stays negative.
                val key = element.key
                val collectElement = collector.b[key]
                // For the job key, the emitting job is walked up through its parents while it is a
                // jk.p_2. The walk stops at the collector's job or at the first job of another
                // type; ending anywhere but the collector's job throws.
                if (key === ek.A_2.b) {
                    val collectJob = collectElement as ek.j0_2?
                    var currentContext: ek.j0_2? = element as ek.j0_2?
                    var resultContext: ek.j0_2? = null
                    while (currentContext != null) {
                        if (currentContext === collectJob || currentContext !is jk.p_2) {
                            resultContext = currentContext
                            break
                        }
                        val jobSupport = currentContext as jk.p_2
                        val jobState = v0_2.b.get(jobSupport) as ek.q_2?
                        currentContext = jobState?.parent
                    }
                    if (resultContext !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $resultContext, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // The job key adds one only when the collector has a job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            9 -> {
                val handler = target as LocationUpdateHandler
                val driverLauncherActivity = handler.activity as DriverLauncherActivity
                val servicesAvailability = p1 as ServicesAvailability
                val resultCode = p2 as ResultCode
                // The branch is chosen by ordinal, so reordering that enum changes which branch
                // runs.
                when (servicesAvailability.ordinal) {
                    0 -> {
                        // Ordinal 0 marks the handler launched and continues with proceed().
                        handler.launched = true
                        handler.proceed()
                    }
                    1 -> {
                        // Ordinal 1 builds a dialog for resultCode.code, and the !! throws if none
                        // comes back. Its dismiss listener wraps the handler. It is shown only
                        // when the activity's a0 is empty, so a second result doesn't stack
                        // another dialog.
                        driverLauncherActivity.C()
                        val error = t4.e_2.e.d(driverLauncherActivity, resultCode.code, 1024, null)!!
                        error.setOnDismissListener(nd.h_2(handler))
                        if (driverLauncherActivity.a0 == null) {
                            driverLauncherActivity.a0 = error
                            error.show()
                        }
                    }
                    2 -> {
                        t4.e_2.c
                        val formatArgs = arrayOfNulls<Any>(1)
                        val code = resultCode.code
                        t4.i_2.e
                        formatArgs[0] = t4.b_2.i(code)
                        // Ordinal 2 shows a dialog with a title, a message formatted with
                        // t4.b_2.i(code) and one secondary button.
                        val secondary = app.dialog.ActionTarget(driverLauncherActivity.getString(2131886100), app.resources2.ButtonStyle.SECONDARY)
                        val dialog = (handler.pendingFuture as q0.c_2).e(driverLauncherActivity, driverLauncherActivity, OrderStateListener(app.launch.ActivityHolder(driverLauncherActivity), 1)) as b8.g_2
                        val title = driverLauncherActivity.getString(2131886151)
                        val dialogView = dialog as nd.n_2
                        dialogView.g(title)
                        dialogView.c(driverLauncherActivity.getString(2131886150, *formatArgs))
                        dialogView.b(listOf(secondary))
                        dialogView.a()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            10 -> {
                val value = target as String
                p1 as androidx.lifecycle.y_2
                val viewModel = p2 as ti.C_2
                // Stores the captured string in viewModel.g, then hands ik.f_2 for that view model
                // to ek.G_2.v with viewModel.d.
                viewModel.g = value
                ek.G_2.v(androidx.lifecycle.X_2.h(viewModel), viewModel.d, null, ik.f_2(viewModel, null, 8), 2)
                Unit
            }
            11 -> {
                val widget = target as CardMultilineWidget
                val lifecycleOwner = p1 as androidx.lifecycle.y_2
                val viewModel = p2 as ti.C_2
                val current = widget.O
                // Runs only when widget.O is non-null and differs from g, so binding again with
                // the same value doesn't repeat the ek.G_2.v call.
                if (current != null && viewModel.g != current) {
                    viewModel.g = widget.O
                    ek.G_2.v(androidx.lifecycle.X_2.h(viewModel), viewModel.d, null, ik.f_2(viewModel, null, 8), 2)
                }
                val stateFlow = viewModel.f
                // The same binding step is used for both card views: an E2.o_2 block pairing the
                // lifecycle owner, viewModel.f and the view goes to ek.G_2.v.
                ek.G_2.v(androidx.lifecycle.X_2.f(lifecycleOwner), null, null, E2.o_2(lifecycleOwner, stateFlow, null, widget), 3)
                Unit
            }
            else -> {
                // caseId above 11, or negative, lands here. It expects a CardNumberEditText target
                // and does only the viewModel.f binding, leaving viewModel.g unchanged.
                val editText = target as CardNumberEditText
                val lifecycleOwner = p1 as androidx.lifecycle.y_2
                val viewModel = p2 as ti.C_2
                val stateFlow = viewModel.f
                ek.G_2.v(androidx.lifecycle.X_2.f(lifecycleOwner), null, null, E2.o_2(lifecycleOwner, stateFlow, null, editText), 3)
                Unit
            }
        }
    }
}
