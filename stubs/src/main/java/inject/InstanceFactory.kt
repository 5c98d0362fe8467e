// Stand-in for the dependency-injection library's factory under a short name: creates an instance.
package inject

interface InstanceFactory {
    fun create(): Any
}
