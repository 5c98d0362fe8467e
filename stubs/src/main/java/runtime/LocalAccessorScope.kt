// Stand-in for Compose's CompositionLocalAccessorScope (short package): the composition-local values provided where a computed default is worked out.
package runtime

class LocalAccessorScope(@JvmField val values: Map<LocalKey, Any?>)
