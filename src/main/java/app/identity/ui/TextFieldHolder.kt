package app.identity.ui

import app.screen.TextItemBinding

/**
 * Holder of a text field row: its input.
 */
class TextFieldHolder(@JvmField val inputView: TextInputView) : TextItemBinding
