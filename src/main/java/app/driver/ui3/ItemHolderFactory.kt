/*
 * A shared FACTORY instance turns each row view into a new ItemHolder.
 */
package app.driver.ui3

import android.view.View

class ItemHolderFactory : (View) -> ItemHolder {

    companion object {
        val FACTORY = ItemHolderFactory()
    }

    override fun invoke(view: View): ItemHolder {
        return ItemHolder(view)
    }

}
