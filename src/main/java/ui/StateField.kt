package ui

/**
 * Binding of one field of a screen state.
 */
open class StateField : state.StateView()
