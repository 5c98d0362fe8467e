package app.net

/**
 * One lifecycle of the connection: each connect starts a new one, and the ones left behind are
 * told apart from it by identity.
 */
interface ConnectionLifecycle
