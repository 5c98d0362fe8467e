package app.callbacks

/**
 * Turns two values into one (as RxJava's zip combines two values).
 */
interface BiMapper : io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any
}
