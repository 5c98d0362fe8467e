package ui

/**
 * Binding of one view of a screen state, as the module screens name it.
 */
open class ViewBinding : state.StateView()
