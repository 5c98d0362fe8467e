// Stand-in for one save pass of Compose's SaveableStateRegistry (shrunk name): the map saved into and the providers registered by key.
package g0

import androidx.collection.MutableScatterMap

class e_2(@JvmField val a: MutableMap<Any?, Any?>, @JvmField val b: MutableScatterMap)
