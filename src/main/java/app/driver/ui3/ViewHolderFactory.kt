/*
 * Exposes the SwitchViewHolder constructor as a function reference. ChannelsViewProvider passes it
 * to LayoutViewFactory to build the switch rows.
 */
package app.driver.ui3

object ViewHolderFactory {

    val instance = ::SwitchViewHolder

}
