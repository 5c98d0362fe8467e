// Stand-in for kotlinx.coroutines' internal ThreadState under its shrunk name: the context whose thread-local elements a fold walks.
package jk

import kotlin.coroutines.CoroutineContext

class v_2(@JvmField val a: CoroutineContext)
