package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import icons.IconType

object IconFactory {
    /**
     * The icon's drawable, sized square to the dimension resource [sizeRes].
     */
    @JvmStatic
    fun createIcon(icon: IconType, context: Context, sizeRes: Int): Drawable =
        DrawableFactory.create(icon.drawableRes, context, sizeRes)
}
