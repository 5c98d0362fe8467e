package ui

/**
 * Binding of a text field of a screen state.
 */
open class TextFieldView : state.StateView()
