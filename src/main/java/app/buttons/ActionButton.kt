package app.buttons

import app.resources2.ResourceId
import java.util.function.Supplier

/**
 * A button: what it shows and the action that runs when it is pressed.
 */
class ActionButton(@JvmField val action: Supplier<*>?, @JvmField val resource: ResourceId)
