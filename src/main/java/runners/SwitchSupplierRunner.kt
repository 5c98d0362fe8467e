package runners

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * Hands a task's result on as the source to run; kind 0 asks a java.util.function.Supplier for the
 * Single it makes.
 */
class SwitchSupplierRunner(val task: Any?, val kind: Int) : Supplier<SingleSource<out Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): SingleSource<out Any> = (task as java.util.function.Supplier<*>).get() as SingleSource<out Any>
}
