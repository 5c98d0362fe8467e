// Stand-in for the Stripe SDK's suspend lambdas under a shrunk name, chosen by kind: kind 8 looks up whether the card widget's model may choose a card brand for its account g, into f.
package ik

import kotlinx.coroutines.CoroutineScope

class f_2(@JvmField val owner: Any?, completion: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        when (kind) {
            8 -> {
                val viewModel = owner as ti.C_2
                viewModel.f.value = viewModel.eligibility(viewModel.g)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
