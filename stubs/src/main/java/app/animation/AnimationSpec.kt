// Stand-in for Compose's animation specs: a spec, a source of specs by index, and the exponential decay spec.
package app.animation

interface AnimationSpec

interface AnimationSpecs {
    fun get(index: Int): AnimationSpec
}

/** Exponential decay: the friction multiplier and the velocity below which motion stops. */
class DecaySpec(@JvmField val frictionMultiplier: Float, @JvmField val absVelocityThreshold: Float) : AnimationSpec
