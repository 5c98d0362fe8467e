// Stand-in for kotlinx.serialization's SerializersModule under its shrunk name: the serializers registered by class; c is the empty module.
package lk

class d_2(@JvmField val serializers: Map<Class<*>, Any>) {
    companion object {
        @JvmField
        val c = d_2(emptyMap())
    }
}
