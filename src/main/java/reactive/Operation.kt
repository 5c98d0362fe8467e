package reactive

import io.reactivex.rxjava3.core.Single

/**
 * An asynchronous call that ends with one result or an error: an RxJava Single of the app's own.
 */
abstract class Operation : Single<Any>()
