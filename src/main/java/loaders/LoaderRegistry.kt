package loaders

/**
 * The registry a [LoaderFactory] builds its loader for.
 */
interface LoaderRegistry
