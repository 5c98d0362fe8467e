/*
 * Holds the driver main screen's drawer views, looked up by id when the holder is built, and three
 * values built by SideMenuInitializer on first read. The companion's createItemViewHolder turns a
 * menu item type into its row view holder by asking a factory function for a view built from a
 * layout id.
 */
package app.driver.ui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.menu.ItemType
import com.lanviren.taxi.driver.view.DriverMainActivity
import components.MenuComponent

class DriverMainViewHolder(
    @JvmField val activity: DriverMainActivity
) : MenuComponent {

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so these lazies run their initializer on first read
     * without synchronization and are meant to be read from one thread.
     */
    @JvmField
    val menuLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, SideMenuInitializer(this, 0))

    @JvmField
    val headerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, SideMenuInitializer(this, 1))

    @JvmField
    val footerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, SideMenuInitializer(this, 2))

    /**
     * Looked up in the constructor, so the activity's content view must already be set when this
     * holder is created.
     */
    @JvmField
    val drawerLayout: DrawerLayout = activity.findViewById(2131363008)

    @JvmField
    val drawerContentView: View = activity.findViewById(2131363007)

    /** The context the holder's views live in: its activity. */
    val context: android.content.Context get() = activity

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun createItemViewHolder(holder: DriverMainViewHolder, itemType: ItemType, viewFactoryFunction: Function1<Int, Any?>): BaseMenuViewHolder {
            // Branches follow ItemType's declaration order by ordinal, and the holder argument is
            // never read; for ordinal 2 the factory is called with 2131558697 and the result is
            // wrapped in SecondaryItemViewHolder.
            return when (itemType.ordinal) {
                0 -> TextItemViewHolder(viewFactoryFunction.invoke(2131558699) as View)
                1 -> RatingItemViewHolder(viewFactoryFunction.invoke(2131558698) as View)
                2 -> SecondaryItemViewHolder(viewFactoryFunction.invoke(2131558697) as View)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
