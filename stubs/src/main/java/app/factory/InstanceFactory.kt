// Stand-in for Gson's ObjectConstructor under a shrunk name: makes a new, empty collection instance.
package app.factory

interface InstanceFactory {
    fun createPost(): Any?
}
