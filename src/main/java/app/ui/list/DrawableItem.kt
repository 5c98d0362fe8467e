package app.ui.list

import android.graphics.drawable.Drawable

/** A list item that shows a drawable. */
class DrawableItem(@JvmField val drawable: Drawable?)
