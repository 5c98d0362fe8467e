// Stand-in for a coroutine-context element that runs work (type only).
package tasks

import kotlin.coroutines.CoroutineContext

interface WorkElement : CoroutineContext.Element
