/*
 * Restores a saved color: false gives the unspecified color, and an Int is read as ARGB.
 */
package app.codec

import graphics.ColorValue
import graphics.Colors

object RawLongConverter : Function1<Any?, Any?> {
  override fun invoke(argument: Any?): Any? { return if (argument == false) ColorValue(ColorValue.UNSPECIFIED) else ColorValue(Colors.fromArgb(argument as Int)) }
}
