package clock

/**
 * The source of the current time that app.dispatch6 names Clock, under the name widget imports.
 */
typealias Clock = app.dispatch6.Clock
