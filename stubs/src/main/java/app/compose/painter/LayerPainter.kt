// Stand-in for Compose's layer-backed painter (under app.compose.painter): its size as a state and the holder of its layer.
package app.compose.painter

import app.compose.layer.LayerHolder
import kotlinx.coroutines.flow.MutableStateFlow

class LayerPainter(@JvmField val size: MutableStateFlow<Any?>, @JvmField val layerHolder: LayerHolder)
