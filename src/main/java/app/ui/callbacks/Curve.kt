package app.ui.callbacks

/**
 * The easing an animation follows over its duration.
 */
interface Curve
