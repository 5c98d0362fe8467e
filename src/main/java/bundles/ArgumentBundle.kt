package bundles

/** The arguments a component graph is built from, each held until the graph is built. */
class ArgumentBundle {
    @JvmField var primarySource: Any? = null
    @JvmField var backupSource: Any? = null
    @JvmField var localSource: Any? = null
    @JvmField var remoteSource: Any? = null
    @JvmField var inputDependency: Any? = null
    @JvmField var outputDependency: Any? = null
    @JvmField var settings: Any? = null
}
