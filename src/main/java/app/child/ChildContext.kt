package app.child

/**
 * What a child manager opens its pages through.
 */
class ChildContext(@JvmField val navigator: Any?)
