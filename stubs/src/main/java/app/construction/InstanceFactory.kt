// Stand-in for Gson's ObjectConstructor: makes a new instance.
package app.construction

interface InstanceFactory {
    fun createInstance(): Any?
}
