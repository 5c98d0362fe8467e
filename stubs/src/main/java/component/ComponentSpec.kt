// Stand-ins for Firebase's component registration under short names: a component and the factory that makes its instance from a container.
package component

import common.DependencyContainer

interface InstanceFactory<T> {
    fun create(container: DependencyContainer): Any?
}

class ComponentSpec(@JvmField val factory: InstanceFactory<*>)
