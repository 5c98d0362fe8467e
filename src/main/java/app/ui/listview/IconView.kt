package app.ui.listview

import android.graphics.drawable.Drawable

/** A list view's icon. */
class IconView(@JvmField val icon: Drawable?)
