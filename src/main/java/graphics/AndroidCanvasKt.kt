/*
 * Holds one shared Canvas and unwraps a q0.p_2 into its Android Canvas.
 */
package graphics

import android.graphics.Canvas

val sharedCanvas = Canvas()

fun q0.p_2.toAndroidCanvas(): Canvas {
    return (this as q0.e_2).a
}
