// Stand-in for Compose's Density (short package): pixels per dp and the font scale.
package unit

class ScreenDensity(@JvmField val density: Float, @JvmField val fontScale: Float)
