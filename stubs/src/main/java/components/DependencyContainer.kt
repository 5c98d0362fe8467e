// Stand-in for Firebase's ComponentContainer under a short name: the components a factory is built from, by class.
package components

class DependencyContainer(@JvmField val components: Map<Class<*>, Any>)
