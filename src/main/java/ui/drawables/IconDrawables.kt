package ui.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import drawables.DrawableFactory
import ui.icons.AppIcon

object IconDrawables {
    /**
     * The icon's drawable, sized square to the dimension resource [sizeRes].
     */
    @JvmStatic
    fun create(icon: AppIcon, context: Context, sizeRes: Int): Drawable =
        DrawableFactory.create(icon.drawableRes, context, sizeRes)
}
