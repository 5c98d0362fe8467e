package app.child

/**
 * What a loading screen shows: whether its content is still loading.
 */
class ChildState(@JvmField val loading: Boolean)
