package handlers

import app.internal.Wrapper
import subjects.OrderList
import java.util.function.Function

/**
 * A message handler registered with the client; [kind] selects which. Kind 3: the message goes on
 * the wrapper's OrderList stream; it is always handled.
 */
class HandlerBinding(@JvmField val target: Any, @JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(message: Any?): Any? {
        ((target as Wrapper).delegate as OrderList).onNext(message)
        return true
    }
}
