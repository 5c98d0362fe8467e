/*
 * Provides one two-argument function whose behaviour is chosen by kind. Several branches are fold
 * steps over coroutine context elements: they count the elements, keep the accumulator, add
 * contexts or find an F0_2. Other branches order status-bar notifications newest first, prepare an
 * HttpURLConnection from a request, copy a slot table into a map, or test view holders. Every
 * branch casts both arguments to the types it expects, so wrong argument types for a kind throw
 * ClassCastException. The instance holds nothing but kind, so one instance can be reused for any
 * number of calls.
 */
package app.codec

import android.service.notification.StatusBarNotification
import ek.F0_2
import o2.V_2
import transactions.TransactionViewHolder
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext

/**
 * Kinds 3 and 4 share one branch, and any kind not listed, including negative values, falls to the
 * branch that returns TRUE.
 */
class DispatchFunction(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // The first argument is only cast and never read, but it must still be null or a
                // g0.b_2.
                p1 as g0.b_2?
                val value = p2 as c1.s_2
                kotlin.collections.y_2.e(arrayOf<Any?>(c1.r_2(value.a), value.b))
            }
            1 -> {
                val lhs = p1 as StatusBarNotification
                val rhs = p2 as StatusBarNotification
                // Newest first; compareTo avoids the overflow of narrowing the difference to Int
                rhs.postTime.compareTo(lhs.postTime)
            }
            2 -> {
                // The flag is returned as it is, so folding with this branch yields the initial
                // flag whatever the elements are.
                val flag = p1 as Boolean
                p2 as CoroutineContext.Element
                flag
            }
            3, 4 -> {
                val left = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // CoroutineContext.plus replaces any element in left that has the same key as
                // element.
                left + element
            }
            5 -> {
                val connection = p1 as HttpURLConnection
                val request = p2 as fh.z_2
                connection.connectTimeout = fh.h_2.a
                connection.readTimeout = fh.h_2.b
                connection.useCaches = request.e()
                connection.requestMethod = request.b().a
                for ((key, value) in request.a()) {
                    connection.setRequestProperty(key as String, value as String)
                }
                if (fh.x_2.POST == request.b()) {
                    // doOutput must be true before outputStream is requested, otherwise
                    // HttpURLConnection refuses to hand out the stream.
                    connection.doOutput = true
                    // Entries of c() are sent as extra request headers, not as body content, and a
                    // null c() adds none.
                    request.c()?.let { body ->
                        for ((key, value) in body) {
                            connection.setRequestProperty(key as String, value as String)
                        }
                    }
                    // The output stream is opened last because opening it connects, after which
                    // setRequestProperty throws IllegalStateException; use closes the stream after
                    // request.g writes the body, even if g throws.
                    connection.outputStream.use { stream -> request.g(stream) }
                }
                Unit
            }
            6 -> {
                p1 as g0.b_2?
                val holder = p2 as g0.e_2
                val destination = holder.a
                val group = holder.b
                val keys = group.b
                val values = group.c
                val metadata = group.a
                // metadata packs 8 control bytes per Long, lowest byte first, and lastSlot indexes
                // the last word scanned; with fewer than 2 words nothing is scanned and
                // destination is returned unchanged, or null if it is empty.
                val lastSlot = metadata.size - 2
                if (lastSlot >= 0) {
                    var i = 0
                    while (true) {
                        var controlBytes = metadata[i]
                        // A word that fails this test has all its slots skipped without reading
                        // them byte by byte.
                        val matches = (((controlBytes.inv()) shl 7) and controlBytes and -9187201950435737472L) != -9187201950435737472L
                        if (matches) {
                            // Worked example: for i below lastSlot, i - lastSlot is negative, its
                            // inv is non-negative and ushr 31 gives 0, so 8 slots are read; at i
                            // == lastSlot, inv(0) is -1 and ushr 31 gives 1, so 7 slots are read
                            // and the loop then stops.
                            val bitsInGroup = 8 - ((i - lastSlot).inv() ushr 31)
                            for (slot in 0 until bitsInGroup) {
                                // A byte below 128 marks an occupied slot whose row is i*8 + slot;
                                // for example, word 1, slot 2 reads keys[10] and values[10].
                                if ((controlBytes and 0xffL) < 128L) {
                                    val rowOffset = (i shl 3) + slot
                                    val key = keys[rowOffset]
                                    val registry = values[rowOffset] as g0.f_2
                                    val value = registry.b()
                                    // An empty registry value removes the key from destination
                                    // instead of storing an empty value.
                                    if (value.isEmpty()) {
                                        destination.remove(key)
                                    } else {
                                        destination.put(key, value)
                                    }
                                }
                                controlBytes = controlBytes shr 8
                            }
                            if (bitsInGroup != 8) break
                        }
                        if (i == lastSlot) break
                        i++
                    }
                }
                if (!destination.isEmpty()) destination else null
            }
            7 -> {
                val count = p1 as Int
                p2 as CoroutineContext.Element
                // The element is ignored and one is added, so folding from 0 counts the context's
                // elements.
                count + 1
            }
            8 -> {
                // p1 may be an Int count, null, or an element returned earlier; as? turns the last
                // two into null, which is then treated as 1.
                val countFromState = p1 as? Int
                val element = p2 as CoroutineContext.Element
                if (element !is F0_2) {
                    p1
                } else {
                    val expectedCount = countFromState ?: 1
                    // Worked example: p1 0 with an F0_2 returns that element, p1 null returns 2,
                    // and p1 2 returns 3; elements that are not F0_2 leave p1 as it was.
                    if (expectedCount == 0) element else expectedCount + 1
                }
            }
            9 -> {
                val found = p1 as F0_2?
                val element = p2 as CoroutineContext.Element
                // The first F0_2 met is kept, and later elements are ignored once found is set.
                found ?: element as? F0_2
            }
            10 -> {
                val state = p1 as jk.v_2
                p2 as CoroutineContext.Element
                state
            }
            11 -> {
                p1 as V_2?
                val currentViewHolder = p2 as V_2
                // Only a TransactionViewHolder yields true, and the previous holder is not
                // consulted.
                currentViewHolder is TransactionViewHolder
            }
            else -> {
                p1 as V_2?
                p2 as V_2
                java.lang.Boolean.TRUE
            }
        }
    }
}
