package ui

/**
 * Binding of a panel of a screen state.
 */
open class StatePanel : state.StateView()
