// Stand-in for a coroutine-context element bound to an Android Handler (type only).
package tasks

import kotlin.coroutines.CoroutineContext

interface HandlerElement : CoroutineContext.Element
