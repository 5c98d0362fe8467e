// Stand-in for Compose's LayoutCoordinates: the bounds a laid-out node takes, in its viewport's space.
package layout

import android.graphics.RectF

class Coordinates(@JvmField val bounds: RectF)
