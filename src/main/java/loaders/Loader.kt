package loaders

/**
 * Loads the data of a model for the registry that built it.
 */
interface Loader
