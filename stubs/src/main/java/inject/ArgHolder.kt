// Stand-in for Dagger's InstanceFactory: a provider of one fixed value.
package inject

class ArgHolder(@JvmField val value: Any?) : Provider3 {
    override fun get(): Any? = value
}
