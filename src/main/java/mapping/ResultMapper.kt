package mapping

import payments.Address2
import payments.Coordinates
import payments.PositionRequest

/**
 * Reads what a caller needs out of a server answer, chosen by kind; 8: the address of the answer
 * to a position request, at the position the answer names.
 */
class ResultMapper(@JvmField val kind: Int) : ej.h_2 {
    override fun apply(value: Any?): Any? {
        val answer = value as PositionRequest
        val position = answer.position
        val address = Address2(if (position == null) null else Coordinates(position.latitude, position.longitude))
        address.formattedAddress = answer.address
        return address
    }
}
