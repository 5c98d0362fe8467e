// Stand-in for Compose's Color under the name the text paint uses: graphics.ColorValue (isSameColor compares packed values).
package graphics

typealias Color = ColorValue
