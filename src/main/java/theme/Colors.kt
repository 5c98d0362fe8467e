package theme

import android.content.Context
import app2.ValueHolder
import com.lanviren.taxi.driver.R

/**
 * The screens' colours by role, over a primary and a secondary palette (five colours each) and a
 * primary and a secondary colour, each set for day and night.
 */
class Colors(context: Context) {
    /** Whether night values were applied last; null before any were applied. */
    var isNight: Boolean? = null

    val backgroundColors = ColorGroup({ secondaryPalette }, { null }, R.array.palette_secondary)
    val surfaceColors = ColorGroup({ secondaryPalette }, { null }, R.array.palette_secondary)
    val accentColors = ColorGroup({ primaryPalette }, { null }, R.array.palette_accent)
    val textColors = ColorGroup({ null }, { secondaryColor }, R.array.palette_base)
    val iconColors = ColorGroup({ null }, { secondaryColor }, R.array.palette_base)
    val borderColors = ColorGroup({ null }, { secondaryColor }, R.array.palette_base)
    val buttonColors = ColorGroup({ null }, { primaryColor }, R.array.palette_accent)
    val inputColors = ColorGroup({ null }, { primaryColor }, R.array.palette_accent)
    val statusColors = ColorGroup({ null }, { primaryColor }, R.array.palette_accent)
    val overlayColors = ColorGroup({ null }, { primaryColor }, R.array.palette_accent)

    companion object {
        @Volatile
        var instance: Colors? = null

        /** Set when the palettes or the configuration change, so the next read applies them. */
        @Volatile
        var needsRefresh = true

        var primaryPalette: ValueHolder? = null
        var secondaryPalette: ValueHolder? = null
        var primaryDayPalette: ValueHolder? = null
        var secondaryDayPalette: ValueHolder? = null
        var primaryNightPalette: ValueHolder? = null
        var secondaryNightPalette: ValueHolder? = null

        var primaryColor: Int? = null
        var secondaryColor: Int? = null
        var primaryDayColor: Int? = null
        var secondaryDayColor: Int? = null
        var primaryNightColor: Int? = null
        var secondaryNightColor: Int? = null
    }
}

/**
 * The colours of one role: the five of its palette when one is set, else its single colour when
 * one is set, else the app's own palette [fallback].
 */
class ColorGroup(
    private val palette: () -> ValueHolder?,
    private val color: () -> Int?,
    private val fallback: Int,
) {
    var colors = IntArray(0)
        private set

    fun refresh(context: Context) {
        val five = palette()
        val single = color()
        colors = when {
            five != null -> IntArray(5) { five.elementAt(it + 1) }
            single != null -> intArrayOf(single)
            else -> context.resources.getIntArray(fallback)
        }
    }

    fun update(context: Context) = refresh(context)
}
