// Stand-in for appcompat's MenuPresenter.Callback: told when a menu closes and when a submenu opens.
package menu

interface MenuPresenterCallback {
    fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean)

    fun onOpenSubMenu(menu: MenuModel): Boolean
}
