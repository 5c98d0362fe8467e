package app.session

/**
 * The settings a flow step is built with.
 */
class SessionSettings
