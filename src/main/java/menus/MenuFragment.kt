package menus

/**
 * The side menu. binder is set while the menu is bound to its store.
 */
class MenuFragment {
    var binder: MenuBinder? = null
}
