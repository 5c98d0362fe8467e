package app.messaging4

/** Controls a connection that can be released. */
interface ConnectionController : ConnectionAware
