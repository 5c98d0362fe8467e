package app.drawer

/**
 * Whether the side drawer is open.
 */
class DrawerState {
    @JvmField var isOpen = false
}
