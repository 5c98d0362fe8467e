// Stand-in for Compose's Brush under the short name BrushStyle uses: graphics.Brush.
package graphics

typealias Fill = Brush
