package commands

/**
 * Asks the menu to open.
 */
object OpenMenu
