// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext: the canvas being drawn on and the size of the area.
package androidx.compose.ui.graphics.drawscope

import android.graphics.Canvas
import androidx.compose.ui.geometry.Size

class DrawContext(val canvas: Canvas, var size: Size)
