package driver

import app.rx.core.SingleValue
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.SingleObserver
import java.util.Optional

/**
 * An estimate asked of the ETA controller: at most one estimate, or a failure.
 */
class EstimateRequest(@JvmField val estimate: Maybe<Any>) {
    /** The estimate when one came, else an empty Optional. */
    fun toSingle(): SingleValue {
        val answer = estimate.map { Optional.of(it) }.defaultIfEmpty(Optional.empty())
        return object : SingleValue() {
            override fun subscribeActual(observer: SingleObserver<*>) {
                @Suppress("UNCHECKED_CAST")
                answer.subscribe(observer as SingleObserver<Any>)
            }
        }
    }
}
