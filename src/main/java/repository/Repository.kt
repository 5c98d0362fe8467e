package repository

/** The app's repository over its disk cache. */
class Repository(@JvmField val diskCache: Any?)
