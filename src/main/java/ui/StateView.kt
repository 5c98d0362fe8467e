package ui

/**
 * Binding of one view of a screen state.
 */
open class StateView : state.StateView()
