package app.driver.ui

import com.lanviren.taxi.driver.R

/**
 * Looks up a part of the side menu in the drawer: 0 its list, 1 its header, any other its footer.
 */
class MenuLazyInitializer(private val holder: DriverMainViewHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> holder.drawerContentView.findViewById(R.id.main_menu_list)
        1 -> holder.drawerContentView.findViewById(R.id.main_menu_header)
        else -> holder.drawerContentView.findViewById<android.view.View>(R.id.main_menu_footer)
    }
}
