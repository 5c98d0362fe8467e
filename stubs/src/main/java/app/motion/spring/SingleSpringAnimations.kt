// Stand-in for Compose's vectorized spring without a per-dimension threshold: the same spring for every dimension.
package app.motion.spring

import app.motion.spec.FloatSpec
import app.motion.spec.FloatSpecProvider
import app.motion.spec.SpringFloatSpec

class SingleSpringAnimations(@JvmField val stiffness: Float) : FloatSpecProvider {
    private val spec = SpringFloatSpec(stiffness, 0.01f)

    override fun get(index: Int): FloatSpec = spec
}
