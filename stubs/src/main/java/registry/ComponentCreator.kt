// Stand-in for Firebase's ComponentFactory under a short name: builds a component from its container.
package registry

import components.DependencyContainer

interface ComponentCreator {
    fun getComponents(container: DependencyContainer): Any?
}
