// Stand-in for Tink's Poly1305: the 16-byte one-time MAC of data under a 32-byte key (r clamped, s added).
package mac

import java.math.BigInteger

object MacComputer {
    private val P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5))
    private val MASK = BigInteger.ONE.shiftLeft(128).subtract(BigInteger.ONE)

    @JvmStatic
    fun computeMac(key: ByteArray, data: ByteArray): ByteArray {
        // Key bytes past 32 are ignored here, unlike Tink, which throws IllegalArgumentException
        // for any key not 32 bytes.
        val r = le(key.copyOfRange(0, 16)).and(BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16))
        val s = le(key.copyOfRange(16, 32))
        var acc = BigInteger.ZERO
        var i = 0
        while (i < data.size) {
            val chunk = data.copyOfRange(i, minOf(i + 16, data.size))
            val n = le(chunk).setBit(8 * chunk.size)
            acc = acc.add(n).multiply(r).mod(P)
            i += 16
        }
        val tag = acc.add(s).and(MASK)
        val out = ByteArray(16)
        val bytes = tag.toByteArray()
        for (j in 0 until 16) {
            val k = bytes.size - 1 - j
            out[j] = if (k >= 0) bytes[k] else 0
        }
        return out
    }

    private fun le(bytes: ByteArray): BigInteger = BigInteger(1, bytes.reversedArray())
}
