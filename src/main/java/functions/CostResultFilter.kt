package functions

import io.reactivex.rxjava3.core.Maybe
import java.util.Optional

/** The answer of a screen opened for a result (kind 21: an Optional), as a Maybe of its value: empty when it gave none. */
class CostResultFilter(@JvmField val kind: Int) : ej.h_2 {
    override fun apply(answer: Any?): Any =
        (answer as Optional<*>).map { Maybe.just(it as Any) }.orElse(Maybe.empty())
}
