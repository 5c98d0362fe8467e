package flows

import io.reactivex.rxjava3.core.Single
import streams.ResultSingle

/**
 * Results that are known at once.
 */
object ObservableValue {
    /** A result done with the given value. */
    @JvmStatic
    fun just(value: Any): ResultSingle = ResultSingle.of(Single.just(value))
}
