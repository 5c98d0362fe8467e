package rxevent

import io.reactivex.rxjava3.disposables.Disposable

/**
 * The handle of a subscription: it is disposed to stop the events.
 */
interface Event : Disposable
