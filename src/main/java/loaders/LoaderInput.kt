package loaders

/**
 * What a [SourceLoader] reads from.
 */
interface LoaderInput
