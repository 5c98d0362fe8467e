package loaders

/**
 * A loader reading from its input, in the way its kind selects.
 */
class SourceLoader(@JvmField val input: LoaderInput?, @JvmField val kind: Int) : Loader
