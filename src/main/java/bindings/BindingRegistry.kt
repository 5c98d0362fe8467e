package bindings

/**
 * The bindings of one component container; one instance per container.
 */
class BindingRegistry
