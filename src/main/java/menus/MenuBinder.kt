package menus

/**
 * Binds the side menu to the store it sends actions to.
 */
class MenuBinder(val store: Any)
