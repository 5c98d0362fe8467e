package app.ui.callbacks

/**
 * An animation spec made for one value type.
 */
interface Spec
