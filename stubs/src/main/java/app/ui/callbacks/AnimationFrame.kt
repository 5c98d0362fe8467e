// Stand-in for Compose's animation frame: the animated value's holder and its velocity as a vector.
package app.ui.callbacks

import kotlinx.coroutines.flow.MutableStateFlow

class AnimationFrame(@JvmField val valueState: MutableStateFlow<Any?>, @JvmField val velocityVector: Any?)
