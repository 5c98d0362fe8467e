/*
 * The integer kind picks the behaviour of each interface method, so one class covers startup
 * hooks, predicates, the executor lookup, numeric curves, event mapping and view binding. c(z)
 * works only when z is true and sets static flags or collections on other classes. apply maps
 * account, channel, sign-up and input data to events, pairs or a ConsumableValue. The binder
 * methods copy model fields into view holders. Each binder method casts its arguments, so a wrong
 * type throws ClassCastException.
 */
package graphics

import accounts.AccountInfo
import accounts.ProfileChoice

import android.content.Context

import binding.BindableHolder
import binding.BindableItem
import binding.ProfileBinder
import binding.ProfileHolder
import binding.RestrictionChoice
import binding.StateBinder

import channels.ExitOptionEvent
import channels.ExitOptionType

import com.google.firebase.concurrent.ExecutorsRegistrar

import edits.EditableEntry

import events.AccountAction
import events.AccountEvent
import events.InputAction
import events.InputEvent
import events.SignUpAction
import events.SignUpEvent

import holders.ProfileViewHolder
import app.identity.ui.SingleViewViewHolder

import items.TextItem

import profiles.ProfileItem

import renderers.ContentRenderer

import rendering.RenderCallbacks
import rendering.RenderSettings

import sources.ValueSource

import state.ConsumableValue

import java.util.concurrent.ScheduledExecutorService

class ActionDispatcherB(val kind: Int) : ej.i_2, r0.i_2, q6.d_2<Any?>,
    StateBinder, ProfileBinder, ej.h_2, L3.h_2, q0.c_2 {

    /** Kind 14, the launcher's dialog creator: the app's dialog over the listener. */
    override fun e(context: Context, owner: Any?, listener: app.dialogs.StateChangeListener): Any = b8.g_2(context, listener)

    /**
     * Creates an instance with kind 15, the kind whose apply wraps its input in a ConsumableValue.
     */
    constructor(source: ValueSource) : this(15)


    override fun c(z: Boolean) {

        // Each branch needs z to be true and Q3.a_2.b to report false for its target. Any
        // Throwable is passed to Q3.a_2.a with that target.
        when (kind) {
            16 -> {
                if (z && !Q3.a_2.b(y3.m_2::class.java)) {
                    try {
                        val callback = y3.l()
                        // The callback is added to L3.q_2.e before L3.q_2.d() runs.
                        L3.q_2.e.add(callback)
                        L3.q_2.d()
                    } catch (th: Throwable) {
                        Q3.a_2.a(th, y3.m_2::class.java)
                    }
                }
            }
            17 -> {
                if (z) {
                    if (!Q3.a_2.b(z3.a_2::class.java)) {
                        try {
                            try {
                                // Runs E3.b_2(18) on the executor returned by x3.j_2.c().
                                x3.j_2.c().execute(E3.b_2(18))
                            } catch (ex: Exception) {
                                // failures to schedule are ignored
                            }
                        } catch (th: Throwable) {
                            Q3.a_2.a(th, z3.a_2::class.java)
                        }
                    }
                }
            }

            18 -> {
                if (z) {
                    if (!Q3.a_2.b(J3.b_2::class.java)) {
                        try {
                            // The flag is set before J3.b_2.a.b() is called.
                            J3.b_2.b = true
                            J3.b_2.a.b()
                        } catch (th: Throwable) {
                            Q3.a_2.a(th, J3.b_2::class.java)
                        }
                    }
                }
            }


            19 -> {
                if (z) {
                    if (!Q3.a_2.b(E3.k::class.java)) {
                        try {
                            // The atomic flag is set before E3.k.a() runs, so other threads see it
                            // as true.
                            E3.k.b.set(true)
                            E3.k.a()
                        } catch (th: Throwable) {
                            Q3.a_2.a(th, E3.k::class.java)
                        }
                    }
                }
            }

            else -> {
                if (z) {
                    if (!Q3.a_2.b(F3.a_2::class.java)) {
                        try {
                            val instance = F3.a_2.a
                            if (!Q3.a_2.b(instance)) {
                                try {
                                    val settings = L3.q_2.h(x3.j_2.b(), false)
                                    if (settings != null) {
                                        // Parses settings.n with L3.x_2.k. Only a non-null result
                                        // replaces the stored set.
                                        val set = L3.x_2.k(settings.n)
                                        if (set != null) {
                                            F3.a_2.c = set
                                        }
                                    }
                                } catch (th: Throwable) {
                                    Q3.a_2.a(th, instance)
                                }
                            }
                            val current = F3.a_2.c
                            // The flag turns on only for a non-empty set. An empty set or a
                            // missing set leaves it false.
                            if (current != null && !current.isEmpty()) {
                                F3.a_2.b = true
                            }
                        } catch (th: Throwable) {
                            Q3.a_2.a(th, F3.a_2::class.java)
                        }
                    }
                }
            }

        }
    }



    override fun test(input: Any?): Boolean {

        when (kind) {

            2 -> {
                val e = input as EditableEntry
                // True when the name or the details differ from the originals. Example: the same
                // name with new details gives true.
                return !(e.editedName == e.original.name && e.editedDetails == e.originalDetails())

            }
        }
        // Every kind except 2 negates its Boolean input.
        val enabled = input as Boolean
        return !enabled
    }


    override fun f(container: Ob.e_2?): Any? {
        // Every kind gets the registrar's c executor.
        return ExecutorsRegistrar.c.get() as ScheduledExecutorService
    }





    override fun apply(t: Any?): Any? {
        when (kind) {

            8 -> {
                // The chosen restriction value goes into the event.
                val choice = (t as RestrictionChoice).value
                return ExitOptionEvent(ExitOptionType.CHOOSE_RESTRICTION, choice)
            }
            9 -> {
                return ExitOptionEvent(ExitOptionType.EXIT_FOREVERMORE, null)
            }
            10 -> {
                val account = t as AccountInfo
                // Pairs the account's label with its detail.
                return Ta.d_2(account.label, account.detail)
            }
            11 -> {
                return AccountEvent(AccountAction.LOGOUT_ACCOUNT, null)
            }
            12 -> {
                return y3.m_2.A(kj.j_2.a)
            }
            13 -> {
                val second = (t as Ta.d_2).b
                val event: SignUpEvent
                // A null second element means no profile was chosen, so the public sign-up event
                // is used.
                if (second != null) {
                    val profile = (second as ProfileChoice).profile
                    event = SignUpEvent(SignUpAction.PROFILE_SELECTED, profile)
                } else {
                    event = SignUpEvent(SignUpAction.PUBLIC_SIGN_UP, null)
                }
                return event
            }
            15 -> {
                // Each call wraps t in a new ConsumableValue, which ActionDispatcherA's
                // two-argument apply then reads at most once.
                return ConsumableValue(t)
            }
            21 -> {
                return InputEvent(InputAction.NAME_INPUT_COMPLETED, null)
            }
        }
        // Any unmatched kind ignores t and returns the emergency-phone-input event.
        return InputEvent(InputAction.EMERGENCY_PHONE_INPUT_COMPLETED, null)
    }

    override fun a(d: Double): Double {
        when (kind) {
            3 -> {

                // Kind 3 passes r0.d_2.c to r0.d_2.b. The other kinds use r0.d_2.c with r0.d_2.d.
                return r0.d_2.b(r0.d_2.c, d)
            }
        }
        return r0.d_2.c(r0.d_2.d, d)
    }

    override fun applyState(vm: BindableItem?, vh_2: BindableHolder?) {
        val model = vm as TextItem
        val view = (vh_2 as SingleViewViewHolder).onClickView
        // The text is turned into a String before the label is set.
        val text = model.text.toString()
        view.setLabel(text)
    }



    fun create(context: Any?, model: Any?, view: Any?): Any {
        // All three arguments are cast, so wrong types throw ClassCastException.
        val x = ContentRenderer(context as Context, model as RenderSettings, view as RenderCallbacks)
        return x
    }


    override fun applyProfile(a: Any?, b: ProfileHolder?) {
        val model = a as ProfileItem
        val vh = b as ProfileViewHolder

        // The header, subtitle and action label are copied to their own views on the holder.
        vh.titleView.bindHeader(model.header)
        vh.subtitleView.setLabel(model.subtitle)
        vh.actionView.setLabel(model.actionLabel)
    }

}
