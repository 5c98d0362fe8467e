package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import icons.ArrowIcon

object DrawableFactory {
    /**
     * The icon's drawable, sized square to the dimension resource [sizeRes].
     */
    @JvmStatic
    fun create(icon: ArrowIcon, context: Context, sizeRes: Int): Drawable = create(icon.drawableRes, context, sizeRes)

    /**
     * The drawable [drawableRes], sized square to the dimension resource [sizeRes].
     */
    @JvmStatic
    fun create(drawableRes: Int, context: Context, sizeRes: Int): Drawable {
        val size = context.resources.getDimensionPixelSize(sizeRes)
        val drawable = context.getDrawable(drawableRes)!!.mutate()
        drawable.setBounds(0, 0, size, size)
        return drawable
    }
}
