/*
 * The integer kind picks which behaviour each interface method runs, so one instance can act as a
 * startup hook, predicate, executor provider, numeric curve, mapper or byte check. c(z) does
 * nothing unless z is true, and then sets static fields on other classes, which later readers of
 * those fields see. The apply methods turn inputs into events, pairs or Optionals. Kind 12's apply
 * attaches accept to a Deferred, so an empty byte array fails that step.
 */
package graphics

import com.google.firebase.concurrent.ExecutorsRegistrar

import catalog.Channel
import app.ui.event.ChannelSettingsAction
import app.ui.event.ChannelSettingsEvent
import channels.ExitOptionEvent
import channels.ExitOptionType
import edits.EditableEntry
import events.AccountAction
import events.AccountEvent
import events.AppUpdateAction
import events.AppUpdateEvent
import events.InputAction
import events.InputEvent
import app.filters.FilterPredicates
import results.ResultHolder
import state.ConsumableValue

import java.util.Optional
import java.util.concurrent.ScheduledExecutorService
import java.util.stream.Collectors

import org.json.JSONException

class ActionDispatcherA(val kind: Int) :
    ej.i_2, r0.i_2, q6.d_2<Any?>, ej.h_2,
    ej.c_2, ej.f_2, L3.h_2, W3.e_2<Any?> {

    /**
     * Each branch runs only when z is true. Every branch except kind 16 does its work only when
     * Q3.a_2.b reports false for the target. Any Throwable goes to Q3.a_2.a instead of leaving
     * this method.
     */
    override fun c(z: Boolean) {
        when (kind) {


            18 -> {
                // cloud bridge
                if (z) {
                    val graph_bridge = x3.v_2.APP_EVENTS
                    try {
                        val callback = A3.c_2(0)
                        // A GET request to the cloudbridge settings path, with x3.j_2.b()
                        // appended, and callback A3.c_2(0). It is logged before d() sends it.
                        val request = x3.r_2(null, "/cloudbridge_settings" + x3.j_2.b(), null, x3.u_2.GET, callback)

                        O6.e_2.o(graph_bridge, "A3.d", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        request.d()
                    } catch (e: JSONException) {
                        O6.e_2.o(graph_bridge, "A3.d", " \n\nGraph Request Exception: \n=============\n%s\n\n ", Gj.f_2.b(e))
                    }
                }
            }


            19 -> {
                if (z) {
                    if (!Q3.a_2.b(D3.b_2::class.java)) {
                        try {
                            // The flag is set before D3.b_2.a.a() runs, so the flag stays true
                            // even if that call throws.
                            D3.b_2.b = true
                            D3.b_2.a.a()
                        } catch (th: Throwable) {
                            Q3.a_2.a(th, D3.b_2::class.java)
                        }
                    }
                }
            }


            16 -> {
                // The three callbacks are registered only when x3.A_2.c() is also true, each under
                // its own report type.
                if (z && x3.A_2.c()) {
                    L3.k.a(Jf.f_2(5), L3.i_2.CrashReport)
                    L3.k.a(J8.o_2(6), L3.i_2.ErrorReport)
                    L3.k.a(J8.p_2(6), L3.i_2.AnrReport)
                }
            }


            else -> {
                if (z && !Q3.a_2.b(F3.c_2::class.java)) {
                    try {
                        val instance = F3.c_2.a
                        if (!Q3.a_2.b(instance)) {
                            try {
                                // Reads the settings with false as the second argument. A null
                                // result leaves F3.c_2.c as it was.
                                val settings = L3.q_2.h(x3.j_2.b(), false)
                                if (settings != null) {
                                    F3.c_2.c = settings.m
                                }
                            } catch (th: Throwable) {
                                Q3.a_2.a(th, instance)
                            }
                        }
                        // The enabled flag depends on F3.c_2.c, not on this read, so a value
                        // stored earlier still enables it even if the read failed or threw.
                        if (F3.c_2.c != null) {
                            F3.c_2.b = true
                        }
                    } catch (th: Throwable) {
                        Q3.a_2.a(th, F3.c_2::class.java)
                    }
                }
            }
        }
    }

    /**
     * A wrong input type throws ClassCastException from the cast.
     */
    override fun test(input: Any?): Boolean {
        when (kind) {


            2 -> {
                val entry = input as EditableEntry
                // Lets through only entries that are not being saved.
                return !entry.isSaving

            }
            21 -> {
                val enabled = input as Boolean
                return !enabled
            }
        }
        // Every kind except 2 returns the negation of the Boolean input, so true becomes false.
        val enabled = input as Boolean
        return !enabled
    }

    override fun f(container: Ob.e_2?): Any? {

        when (kind) {
            5 -> {
                // Kind 5 gives the registrar's executor. Every other kind returns r6.k.INSTANCE.
                return ExecutorsRegistrar.a.get() as ScheduledExecutorService
            }
        }

        return r6.k.INSTANCE
    }

    override fun a(d: Double): Double {
        when (kind) {
            3 -> {
                // sign-preserving sRGB transfer: linear segment near zero, power curve above
                val absolute = if (d < 0.0) -d else d
                return Math.copySign(
                    if (absolute >= 0.04045) Math.pow(0.9478672985781991 * absolute + 0.05213270142180095, 2.4)
                    else absolute * 0.07739938080495357,
                    d
                )
            }
        }

        // Every kind except 3 hands the value to r0.d_2.d.
        return r0.d_2.d(r0.d_2.d, d)

    }

    override fun apply(t: Any?, u: Any?): Any? {
        when (kind) {

            8 -> {
                val map = t as Map<*, *>
                // An empty Optional becomes a null string in the pair.
                val value = (u as Optional<*>).orElse(null) as String?
                return Ta.d_2(map, value)
            }
        }
        val state = t as ConsumableValue
        val isFillIn = u as Boolean

        // Returns the value only when fill-in is requested and the state has not been consumed
        // yet.
        val optional =
            if (isFillIn && !state.consumed)
                Optional.of(state.value)
            else
                Optional.empty()

        // mark the state as processed
        state.consumed = true
        return optional
    }

    override fun apply(t: Any?): Any? {
        when (kind) {
            7 -> {
                // Returns a new list of the elements that pass FilterPredicates(27). The input
                // list is not changed.
                return (t as List<Any?>).stream().filter(FilterPredicates(27)).collect(Collectors.toList())
            }
            9 -> {
                return ExitOptionEvent(ExitOptionType.EXIT, null)
            }
            11 -> {
                return AccountEvent(AccountAction.EXIT, null)
            }
            13 -> {
                return ChannelSettingsEvent(ChannelSettingsAction.SWITCH_CHANNEL, t as Channel)
            }
            14 -> {
                val optional = t as Optional<*>
                // get() throws NoSuchElementException if the Optional is empty.
                return AppUpdateEvent(AppUpdateAction.AVAILABLE_SHOW_APP_UPDATE, optional.get())
            }
            17 -> {
                return (t as ResultHolder).value()
            }
            12 -> {
                // A request step's result: an empty payload fails, as accept checks it.
                return streams.Deferred.from((t as streams.Deferred).doOnSuccess { accept(it) })
            }
        }
        // Any kind not matched above ignores t and returns the phone-input-completed event.
        return InputEvent(InputAction.PHONE_INPUT_COMPLETED, null)
    }

    override fun accept(t: Any?) {
        // A non-ByteArray argument throws ClassCastException. A zero-length array throws the W3
        // error object, which fails kind 12's Deferred.
        if ((t as ByteArray).size == 0) {
            throw W3.gb_a_2_placeholder_never_used_marker
        }
    }

}
