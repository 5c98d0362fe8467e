package app.settings

/**
 * The signed-in app's root as the graph's dependency (what the root component's owner is): the
 * server connection the session's screens send their requests on.
 */
abstract class Settings : transport.RequestChannel
