package commands

import app.commands.FormCommand

/**
 * A form command and the value that goes with it, published to the view as one custom action.
 */
class FormCommandData(@JvmField val command: FormCommand, @JvmField val value: Any?)
