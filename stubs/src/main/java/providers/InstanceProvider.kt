// Stand-in for a dependency-injection Provider under a short name: gives an instance.
package providers

interface InstanceProvider {
    fun get(): Any
}
