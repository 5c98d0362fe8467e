/*
 * Exposes ItemViewHolder's constructor as a (View) -> ItemViewHolder function reference.
 */
package app.identity.ui

import android.view.View

class ViewHolderFactory {
    companion object {
        val viewHolderConstructor: (View) -> ItemViewHolder = ::ItemViewHolder
    }
}
