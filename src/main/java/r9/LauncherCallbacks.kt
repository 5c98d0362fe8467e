package r9

/**
 * The callbacks of the screen a launcher session is attached to.
 */
interface LauncherCallbacks
