// Stand-in for kotlinx.coroutines' SafeCollector under its shrunk name: b is the context the flow is collected in.
package ik

import kotlin.coroutines.CoroutineContext

class t_2(@JvmField val b: CoroutineContext)
