/*
 * Builds one part of the driver screen's side menu on each invoke(), chosen by index. Indexes 0
 * and 1 build a LadderView over the presenter's drawer layout with an adapter covering every
 * status value, whose rows come from the presenter's createSideMenuViewHolder. Any other index
 * builds a DrawerState attached to the same drawer layout.
 */
package app.driver.ui

import app.adapters.EnumTypeAdapter
import app.drawer.DrawerState
import app.drawer.DrawerStateListener
import app.driver.actions.LadderView
import app.menu.ItemType

class SideMenuInitializer(
    private val presenter: DriverMainViewHolder,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            // Indexes 0 and 1 differ only in the view id and the last ViewFactoryFunction
            // argument; the wrapped method takes a menu item type and a callback and returns a
            // RecyclerView view holder.
            0 -> LadderView(
                presenter.drawerLayout,
                2131363014,
                EnumTypeAdapter(
                    StatusValues.statusValues.toTypedArray<ItemType>(),
                    ViewFactoryFunction(2, presenter, DriverMainViewHolder::class.java, "createSideMenuViewHolder", "createSideMenuViewHolder(Lcom/lanviren/mobile/presentation/presenter/sidemenu/SideMenuView\$MenuItemType;Lkotlin/jvm/functions/Function1;)Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;", 0, 1)
                )
            )
            1 -> LadderView(
                presenter.drawerLayout,
                2131363006,
                EnumTypeAdapter(
                    StatusValues.statusValues.toTypedArray<ItemType>(),
                    ViewFactoryFunction(2, presenter, DriverMainViewHolder::class.java, "createSideMenuViewHolder", "createSideMenuViewHolder(Lcom/lanviren/mobile/presentation/presenter/sidemenu/SideMenuView\$MenuItemType;Lkotlin/jvm/functions/Function1;)Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;", 0, 0)
                )
            )
            else -> {
                // Every call registers a new DrawerStateListener, so drawer events reach the
                // returned state, and calling again adds another listener.
                val drawerLayout = presenter.drawerLayout
                val drawerState = DrawerState()
                drawerLayout.addDrawerListener(DrawerStateListener(drawerState))
                drawerState
            }
        }
    }
}
