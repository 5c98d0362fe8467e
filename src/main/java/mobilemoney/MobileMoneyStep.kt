package mobilemoney

import io.reactivex.rxjava3.functions.Function
import screens.TopUpRepository

/** Tops up through a linked mobile money account of [method] (kind 3). */
class MobileMoneyStep(
    @JvmField val repository: TopUpRepository,
    @JvmField val method: Any,
    @JvmField val amount: Any?,
    @JvmField val quote: Any?,
    @JvmField val kind: Int,
) : Function<Any, Any> {
    override fun apply(linked: Any): Any = repository.topUpMobileMoney(method, linked, amount, quote)
}
