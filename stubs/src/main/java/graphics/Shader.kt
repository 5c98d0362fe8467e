// Stand-in for Compose's ShaderBrush under the short name BrushStyle uses: graphics.ShaderBrush.
package graphics

typealias Shader = ShaderBrush
