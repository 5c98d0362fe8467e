package ui

/**
 * Binding of an on/off field of a screen state.
 */
open class FlagField : state.StateView()
