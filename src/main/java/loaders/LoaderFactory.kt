package loaders

/**
 * Builds the loader of one kind of model for a registry.
 */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader
}
