package app.registry

/** A screen's store over a repository and the data source it reads the listed items from. */
abstract class RegistryBase(@JvmField val repository: Any, @JvmField val dataSource: Any)
