package binding

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Whether an element is enabled: the last value posted, replayed to each new observer.
 */
class EnabledState(private val onChange: () -> Unit) {
    @JvmField
    val values: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    fun post(enabled: Boolean) {
        values.onNext(enabled)
        onChange()
    }

    fun get(): Boolean = values.value ?: true
}
