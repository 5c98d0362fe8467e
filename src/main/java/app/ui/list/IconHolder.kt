package app.ui.list

import android.graphics.drawable.Drawable

/** Holds the drawable of a row's icon. */
class IconHolder(@JvmField val drawable: Drawable?)
