package loginflow

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

/**
 * A step on a code read from the sign-in storage (kind 0): the code is taken out of the storage,
 * so it is used for one sign-in only, and handed on.
 */
class StorageStep(@JvmField val storage: LoginStorage, @JvmField val tag: String?, @JvmField val kind: Int) :
    Function<Any, MaybeSource<Any>> {
    override fun apply(value: Any): MaybeSource<Any> {
        storage.remove(tag)
        return Maybe.just(value)
    }
}
